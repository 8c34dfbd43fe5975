/*
 * onCreate publishes the application context, the debug flag and the promo store as statics, so
 * code reading them before it runs sees null or false. It also constructs an AppOpenManager
 * without keeping the reference here.
 */
package app.main;

import android.app.Application;
import android.content.Context;

import app.promo.manager.PromoManager;
import app.promo.manager.PromoStore;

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
        promoStore = new PromoManager(this);
        new com.lw.internalmarkiting.ads.AppOpenManager(this);
    }

    /**
     * Public and non-final, so a subclass can override it; the result is read once, in onCreate.
     */
    public boolean isDebug() {
        return false;
    }

    // Stores, fetches and counts the promos; PromoApp reports its clicks through it.
    public static PromoStore promoStore;
}
