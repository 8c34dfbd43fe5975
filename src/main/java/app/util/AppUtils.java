package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.main.AppConfig;
import app.promo.core.callback.PromoCallback;
import app.promo.core.callback.PromoCallback2;
import app.promo.core.callback.PromoLoadCallback;
import app.promo.database.PromoRepository;
import app.promo.manager.ForwardingCallback;
import app.promo.manager.PromoManager;
import app.promo.model.PromoApp;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Single;

import java.util.function.Consumer;

/**
 * The app's settings and shared actions. settings is the default preferences file, set in
 * App.onCreate.
 */
public class AppUtils {
    public static SharedPreferences settings;

    // The app's one shared Volley queue, made on first use.
    public static RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            AppConfig.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Delivers the promos of the type: from the table when the type was fetched within the last
     * day, else fetched from the promo server (and stored).
     */
    public static void deliverPromos(String type, PromoCallback2 callback) {
        PromoManager manager = (PromoManager) AppConfig.promoStore;
        PromoLoadCallback bridge = new PromoLoadCallback() {
            @Override
            public void onPromoApp(PromoApp promo) {
                callback.onPromoAppLoaded(promo);
            }

            @Override
            public void onDone() {
                callback.onComplete();
            }
        };
        if (manager.wasShown(type)) {
            manager.loadPromo(type, bridge, 0);
        } else {
            manager.fetchPromos(type, new ForwardingCallback(manager, bridge));
        }
    }

    /**
     * Counts the stored promos of the type whose app is not installed.
     */
    public static Single<Integer> countNotInstalledPromos(String type) {
        return Single.create(emitter -> ((PromoRepository) ((PromoManager) AppConfig.promoStore).database)
                .countPromos(type, emitter::onSuccess));
    }

    /**
     * Fetches the promos of the type from the promo server and hands each one on as it arrives.
     */
    public static void fetchDownloadAsync(String type, Consumer<PromoApp> onPromo) {
        AppConfig.promoStore.fetchPromos(type, new PromoCallback() {
            @Override
            public void onPromoApp(PromoApp promo) {
                onPromo.accept(promo);
            }

            @Override
            public void onDone() {
            }
        });
    }

    public static void logEvent(String event, Bundle params) {
        FirebaseAnalytics.getInstance(AppConfig.context).logEvent(event, params);
    }
}
