package com.solvavo.android;

import android.content.Context;
import android.os.Build;

/**
 * The program's platform level and its application context.
 */
public class KonyMain {
    /** The platform's SDK level; the database code takes its old-platform paths below 11. */
    public static int mSDKVersion = Build.VERSION.SDK_INT;

    static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
}
