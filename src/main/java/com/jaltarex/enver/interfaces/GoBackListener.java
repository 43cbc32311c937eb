/*
 * Callback contract with a single no-argument onGoBack method for implementers to supply.
 */
package com.jaltarex.enver.interfaces;

public interface GoBackListener {
    void onGoBack();
}
