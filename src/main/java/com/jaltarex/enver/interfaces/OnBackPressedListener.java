/*
 * Callback contract with a single no-argument onBackPressed method for implementers to supply.
 */
package com.jaltarex.enver.interfaces;

public interface OnBackPressedListener {
    void onBackPressed();
}
