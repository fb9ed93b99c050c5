package com.sytedor.zaldalin;

import android.app.Application;
import android.content.Context;

/**
 * The launcher's application class: keeps the application context for
 * SplashActivity.StartPermissionActivity. The manifest runs com.zenvalor.reaction.app.MApplication,
 * so this holds a context only where a manifest names it.
 */
public class MyAdsApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
