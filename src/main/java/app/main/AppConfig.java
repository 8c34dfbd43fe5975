package app.main;

import android.app.Application;
import android.content.Context;

/**
 * The Application base: keeps the application context and the debug flag for the rest of the app.
 */
public class AppConfig extends Application {
    public static Context context;
    public static boolean DEBUG;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DEBUG = isDebug();
        new com.lw.internalmarkiting.ads.AppOpenManager(this);
    }

    public boolean isDebug() {
        return false;
    }
}
