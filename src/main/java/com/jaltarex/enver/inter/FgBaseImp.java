package com.jaltarex.enver.inter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * What every fragment supplies: its layout and how its view is made.
 */
public interface FgBaseImp {
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    int getContentLayout();
}
