/*
 * Shows a themed dialog holding a DatePicker with text cancel and confirm buttons, all wired up in
 * onCreateDialog. Confirm formats the picked date as text and hands it to the host activity
 * through OnDateSelectedListener, and both buttons close the dialog.
 */
package com.jaltarex.enver.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaltarex.enver.R;

public class CustomDatePickerDialog extends DialogFragment {
    private TextView cancelTextView;
    private TextView confirmTextView;
    private DatePicker datePicker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyAlertDialogTheme);
        dialog.setContentView(R.layout.dialog_datetime_picker);

        cancelTextView = dialog.findViewById(R.id.cancel);
        confirmTextView = dialog.findViewById(R.id.confirm);
        datePicker = dialog.findViewById(R.id.date_picker);

        cancelTextView.setOnClickListener(view -> {
        dialog.dismiss();});

        confirmTextView.setOnClickListener(view -> {
            int year = datePicker.getYear();
            // DatePicker months start at 0, so adding 1 turns January from 0 into 1.
            int month = datePicker.getMonth() + 1;
            int dayOfMonth = datePicker.getDayOfMonth();

            // %d adds no zero padding, so month 3 and day 5 end the text with "-3-5", not
            // "-03-05".
            String selectedDate = String.format("%d-%d-%d", year, month, dayOfMonth);
            // This is the only place the date is sent to the activity.
            handleSelectedDate(selectedDate);
            dialog.dismiss();
        });

        return dialog;
    }

    private void handleSelectedDate(String selectedDate) {
        // If the host activity does not implement the listener, or there is no activity, the date
        // is dropped without notice.
        if (getActivity() instanceof OnDateSelectedListener) {
            OnDateSelectedListener listener = (OnDateSelectedListener) getActivity();
            listener.onDateSelected(selectedDate);
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String selectedDate);
    }
}
