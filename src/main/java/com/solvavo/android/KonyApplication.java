package com.solvavo.android;

import android.app.Application;

import app.db.KonyLogger;

/**
 * The program's application: when the host creates it, it hands its context to KonyMain.
 */
public class KonyApplication extends Application {
    private static final KonyLogger konyLogger = new KonyLogger();

    @Override
    public void onCreate() {
        super.onCreate();
        KonyMain.appContext = this;
    }

    public static KonyLogger getKonyLoggerInstance() {
        return konyLogger;
    }
}
