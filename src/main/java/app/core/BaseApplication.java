/*
 * app stays null until onCreate runs, so static callers get no context before the application has
 * been created.
 */
package app.core;

import android.app.Application;
import android.content.Context;

/**
 * The application keeps itself for static access: app from Kotlin, getContext from Java.
 */
public class BaseApplication extends Application {

    public static BaseApplication app;

    public static Context getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
