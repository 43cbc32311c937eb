/*
 * Reads the text of a view and returns it as a string or number, with a caller-chosen fallback.
 * The string methods pass the view's text to MyStringUtils.resolveNull; the numeric methods parse
 * EditText content and return nullValue when reading or parsing throws. A null view or a view of
 * any other type ends in IllegalArgumentException.
 */
package com.valvofen.mylibrary.utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class WidgetValueUtil {
    public static String resolveNull(View viewObj) {
        // Button is tested before TextView because it is a TextView subclass; the first matching
        // branch decides.
        if (viewObj instanceof Button) {
            Button button = (Button) viewObj;
            return MyStringUtils.resolveNull(button.getText());
        } else if (viewObj instanceof TextView) {
            TextView textView = (TextView) viewObj;
            return MyStringUtils.resolveNull(textView.getText());
        } else if (viewObj instanceof EditText) {
            EditText editText = (EditText) viewObj;
            return MyStringUtils.resolveNull(editText.getText());
        } else {
            throw new IllegalArgumentException("pls add this support ");
        }

    }

    public static String resolveNull(View viewObj, String nullValue) {
        if (viewObj instanceof Button) {
            Button button = (Button) viewObj;
            return MyStringUtils.resolveNull(button.getText(), nullValue);
        } else if (viewObj instanceof TextView) {
            TextView textView = (TextView) viewObj;
            return MyStringUtils.resolveNull(textView.getText(), nullValue);
        } else if (viewObj instanceof EditText) {
            EditText editText = (EditText) viewObj;
            return MyStringUtils.resolveNull(editText.getText(), nullValue);
        } else {
            throw new IllegalArgumentException("pls add this support ");
        }

    }

    /**
     * "42" gives 42, while "", "4.2" or a value beyond int range throw NumberFormatException and
     * return nullValue. The final throw sits outside the try, so a view that is not an EditText is
     * not turned into nullValue.
     */
    public static int resolveInteger(View viewObj, int nullValue) {
        try {
            if (viewObj instanceof AppCompatEditText) {
                AppCompatEditText editText = (AppCompatEditText) viewObj;
                return Integer.parseInt(editText.getText().toString());
            } else if (viewObj instanceof EditText) {
                EditText editText = (EditText) viewObj;
                return Integer.parseInt(editText.getText().toString());
            }
        } catch (Exception e) {
            return nullValue;
        }
        throw new IllegalArgumentException("pls add this support ");
    }
    /**
     * Same as resolveInteger but with long range, so "3000000000" parses instead of falling back.
     */
    public static long resolveLong(View viewObj, long nullValue) {
        try {
            if (viewObj instanceof AppCompatEditText) {
                AppCompatEditText editText = (AppCompatEditText) viewObj;
                return Long.parseLong(editText.getText().toString());
            } else if (viewObj instanceof EditText) {
                EditText editText = (EditText) viewObj;
                return Long.parseLong(editText.getText().toString());
            }
        } catch (Exception e) {
            return nullValue;
        }
        throw new IllegalArgumentException("pls add this support ");
    }
    /**
     * Parsing is delegated to MyStringUtils.parseDouble, and any exception it throws becomes
     * nullValue.
     */
    public static double resolveDouble(View viewObj, double nullValue) {
        try {
            if (viewObj instanceof AppCompatEditText) {
                AppCompatEditText editText = (AppCompatEditText) viewObj;
                return MyStringUtils.parseDouble(editText.getText().toString());
            } else if (viewObj instanceof EditText) {
                EditText editText = (EditText) viewObj;
                return MyStringUtils.parseDouble(editText.getText().toString());
            }
        } catch (Exception e) {
            return nullValue;
        }
        throw new IllegalArgumentException("pls add this support ");
    }
    public static String resolveDoubleStr(View viewObj, String nullValue) {
        try {
            if (viewObj instanceof AppCompatEditText) {
                AppCompatEditText editText = (AppCompatEditText) viewObj;
                // The parsed number becomes text by string concatenation, not through a fixed
                // number format; when parsing throws, nullValue is returned as given.
                return ""+MyStringUtils.parseDouble(editText.getText().toString());
            } else if (viewObj instanceof EditText) {
                EditText editText = (EditText) viewObj;
                return ""+MyStringUtils.parseDouble(editText.getText().toString());
            }
        } catch (Exception e) {
            return nullValue;
        }
        throw new IllegalArgumentException("pls add this support ");
    }
}
