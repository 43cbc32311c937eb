/*
 * Generic host that shows one BaseFragment, chosen by the fully qualified class name in the
 * "fragment" intent extra. onCreate reads the name, and showFragmentByReflect instantiates the
 * class by reflection, passes the intent extras as its arguments and places it in
 * contents_container. The instance is kept so configuration changes can be forwarded to it. Back
 * presses, including those fragments trigger through GoBackListener.onGoBack, pop pushed fragments
 * first and finish the activity only when none remain.
 */
package com.jaltarex.enver.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.base.BaseFragment;
import com.jaltarex.enver.interfaces.GoBackListener;
import com.valvofen.mylibrary.utils.ToastUtil;

public class ContentsActivity extends BaseActivity implements GoBackListener {

    /**
     * Holds the fragment created by showFragmentByReflect and receives forwarded configuration
     * changes. Fragments pushed through loadFragment do not replace it.
     */
    private volatile BaseFragment tmpFrag;

    @Override
    public void onGoBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // The first fragment is committed without addToBackStack, so this count includes only
        // fragments pushed by loadFragment. At zero the activity closes.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    private NavController mNavController;

    private final String TAG = "ContentsActivity";

    private final String curFragmentLabel = null;

    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contents_container, fragment);
        // Putting the transaction on the back stack lets onBackPressed undo it and restore the
        // previous fragment.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contents);

        String fragName = null;
        // When extras exist, the name is read from them and the same bundle becomes the fragment's
        // arguments. On the fallback path the fragment receives null arguments.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fragName = bundle.getString("fragment");
        } else {
            fragName = getIntent().getStringExtra("fragment");
        }

        if (fragName != null) {
            showFragmentByReflect(fragName, bundle);
        } else {
            Log.e(TAG, "error: fragment param must be set in intent or bundle!");
        }
    }

    private void showFragmentByReflect(String fragName, Bundle bundle) {
        try {
            Class targetFrag = BaseFragment.class;
            Class realTargetFrag = Class.forName(fragName);
            // A class that does not extend BaseFragment is ignored without any message. An unknown
            // class name, or a class that cannot be created with a no-argument constructor, throws
            // and ends in ToastUtil.toastError.
            if (targetFrag.isAssignableFrom(realTargetFrag)) {
                BaseFragment fragment = (BaseFragment) realTargetFrag.newInstance();
                fragment.setArguments(bundle);

                tmpFrag = fragment;
                // This root fragment is not added to the back stack, so pressing back while it
                // shows ends the activity.
                getSupportFragmentManager().beginTransaction().replace(R.id.contents_container,
                        fragment).commit();

            }
        } catch (Exception e) {
            ToastUtil.toastError(e);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (tmpFrag != null)
            tmpFrag.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
