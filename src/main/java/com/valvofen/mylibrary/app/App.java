/*
 * Application subclass whose onCreate does only the framework default.
 */
package com.valvofen.mylibrary.app;

import android.app.Application;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
