/*
 * Application startup that opens the private preferences file named after the package and stores
 * it in AppUtils.settings, which MainActivityNew requires.
 */
package com.torvaza.freqency.generator;

import android.content.Context;

import app.util.AppUtils;
import app.main.AppConfig;

public class App extends AppConfig {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.settings = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isDebug() {
        return true;
    }

}
