package com.fensazo.wsjtds.add.utils;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the video tools.
 */
public class BaseUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
