package com;

import com.velritra.explor.APApplication;

/**
 * Gives code without a Context the running application.
 */
public final class AppProvider {

    private static APApplication app;

    private AppProvider() {
    }

    public static void setApp(APApplication application) {
        app = application;
    }

    public static APApplication getApp() {
        return app;
    }
}
