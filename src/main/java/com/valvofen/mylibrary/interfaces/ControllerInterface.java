/*
 * Declares what a host offers its screens: taking a NavController, boolean toggles for the bars,
 * scrolling, folding and ifMostSimplized mode, and an ID-card scan reported through
 * OnScanListener.
 */
package com.valvofen.mylibrary.interfaces;

import androidx.navigation.NavController;

public interface ControllerInterface {

    void navController(NavController navController);

    boolean hideBottomNavigationView(boolean hide);

    boolean hideTopAppBarView(boolean hide);

    boolean scrollEnabled(boolean enable);

    boolean ifEnableFold(boolean enable);

    boolean ifMostSimplized(boolean ifSimplePattern);

    void scanIdCardContent(OnScanListener onScanListener);
}
