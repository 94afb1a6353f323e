/*
 * Stand-in for the maker's SDK (com.gtdev5.geetolsdk), which can't be had: keeps the application
 * context and the server domain for the SDK's other parts.
 */
package com.gtdev5.geetolsdk.mylibrary.initialization;

import android.app.Application;
import android.content.Context;

public class GeetolSDK {
    private static Application application;
    private static String domain;

    public static void init(Application app, String serverDomain) {
        application = app;
        domain = serverDomain;
    }

    public static Context getContext() {
        return application;
    }

    public static String getDomain() {
        return domain;
    }
}
