/*
 * Static helpers over the app's shared state. They cover a preferences object holding the tone
 * settings (frequencies, waveforms, volume, slider range, step and sweep), a lazily built Volley
 * queue, promo delivery through the promo store in AppConfig, Firebase event logging, and intents
 * for sharing, store pages and the privacy policy. Every preference accessor reads settings
 * directly, so none may run before it is assigned. Setters use apply, which updates the in-memory
 * values at once and writes to disk in the background.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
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

    /**
     * Synchronized so that two first callers cannot build two queues. The application context
     * keeps the queue from holding an activity, and context arguments after the first are ignored.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that is
            // turned into false.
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
        // The cast throws ClassCastException if promoStore is any other store type.
        PromoManager manager = (PromoManager) AppConfig.promoStore;
        // Adapts the loader's callback to the caller's PromoCallback2, passing on each promo and
        // then the completion.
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
        // wasShown chooses the stored path; otherwise the fetch goes through a ForwardingCallback
        // given both the manager and the bridge.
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
        // Single.create defers the query until subscription, so each subscriber runs its own
        // count, and the count reaches that subscriber through onSuccess.
        return Single.create(emitter -> ((PromoRepository) ((PromoManager) AppConfig.promoStore).database)
                .countPromos(type, emitter::onSuccess));
    }

    /**
     * Fetches the promos of the type from the promo server and hands each one on as it arrives.
     */
    public static void fetchDownloadAsync(String type, Consumer<PromoApp> onPromo) {
        // onDone is left empty, so the caller is not told when the fetch ends.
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
        // Uses the application context from AppConfig, so no activity is needed.
        FirebaseAnalytics.getInstance(AppConfig.context).logEvent(event, params);
    }

    // The tone settings. Frequencies in Hz, the volume in percent, the sweep duration in seconds.

    public static float getLastFrequency() {
        // When a key is absent, every frequency slot defaults to 440 Hz and every waveform slot to
        // sine. The slots keep separate keys with suffixes 1 to 3.
        return settings.getFloat("last_frequency", 440f);
    }

    public static float getLastFrequencySlot1() {
        return settings.getFloat("last_frequency_1", 440f);
    }

    public static float getLastFrequencySlot2() {
        return settings.getFloat("last_frequency_2", 440f);
    }

    public static float getLastFrequencySlot3() {
        return settings.getFloat("last_frequency_3", 440f);
    }

    public static String getLastWaveform() {
        return settings.getString("last_waveform", "sine");
    }

    public static void setLastWaveform(String waveform) {
        settings.edit().putString("last_waveform", waveform).apply();
    }

    public static String getLastWaveformSlot1() {
        return settings.getString("last_waveform_1", "sine");
    }

    public static void setLastWaveformSlot1(String waveform) {
        settings.edit().putString("last_waveform_1", waveform).apply();
    }

    public static String getLastWaveformSlot2() {
        return settings.getString("last_waveform_2", "sine");
    }

    public static void setLastWaveformSlot2(String waveform) {
        settings.edit().putString("last_waveform_2", waveform).apply();
    }

    public static String getLastWaveformSlot3() {
        return settings.getString("last_waveform_3", "sine");
    }

    public static void setLastWaveformSlot3(String waveform) {
        settings.edit().putString("last_waveform_3", waveform).apply();
    }

    public static int getLastVolume() {
        // Defaults to 50 when nothing is stored.
        return settings.getInt("last_volume", 50);
    }

    public static void setLastVolume(int volume) {
        settings.edit().putInt("last_volume", volume).apply();
    }

    // One range, set in the range dialogs, serves every oscillator slot.
    public static float getSliderRangeFromSlot0() {
        // When nothing is stored, the range is 20 to 20000 Hz.
        return settings.getFloat("slider_range_from", 20f);
    }

    public static float getSliderRangeFromSlot1() {
        return getSliderRangeFromSlot0();
    }

    public static float getSliderRangeFromSlot2() {
        return getSliderRangeFromSlot0();
    }

    public static float getSliderRangeFromSlot3() {
        return getSliderRangeFromSlot0();
    }

    public static float getSliderRangeTo() {
        return settings.getFloat("slider_range_to", 20000f);
    }

    public static float getSliderRangeToSlot1() {
        return getSliderRangeTo();
    }

    public static float getSliderRangeToSlot2() {
        return getSliderRangeTo();
    }

    public static float getSliderRangeToSlot3() {
        return getSliderRangeTo();
    }

    public static void setSliderRangeFrom(float from) {
        settings.edit().putFloat("slider_range_from", from).apply();
    }

    public static void setSliderRangeTo(float to) {
        settings.edit().putFloat("slider_range_to", to).apply();
    }

    public static float getStep() {
        // The default step is 1 Hz. The step is stored as a float, so fractional steps such as 0.5
        // are kept.
        return settings.getFloat("step", 1f);
    }

    public static void setStepValue(float step) {
        settings.edit().putFloat("step", step).apply();
    }

    public static boolean isDecimalPrecisionEnabled() {
        // Stays false until some caller stores true under this key, for example through
        // putBoolean.
        return settings.getBoolean("decimal_precision", false);
    }

    public static float getStartFrequency() {
        // The sweep defaults to 20 to 20000 Hz over 10 s, and the duration is stored as a long of
        // whole seconds.
        return settings.getFloat("start_frequency", 20f);
    }

    public static float getEndFrequency() {
        return settings.getFloat("end_frequency", 20000f);
    }

    public static long getSweepDuration() {
        return settings.getLong("sweep_duration", 10L);
    }

    public static void setSweepDuration(long seconds) {
        settings.edit().putLong("sweep_duration", seconds).apply();
    }

    public static void putBoolean(String key, boolean value) {
        // Writes any boolean key, with the key name chosen by the caller.
        settings.edit().putBoolean(key, value).apply();
    }

    // The app's actions: share, store pages and the privacy policy.

    public static void shareApp(Activity activity, String text) {
        // Shares plain text through the system chooser, adding the app's store web link, built
        // from the activity's package name, on a new line.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void openRateApp(Context context) {
        // Both links carry this context's package name as the details id.
        openStorePage(context, "market://details?id=" + context.getPackageName(),
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    public static void openDeveloperPage(Context context, String developerName) {
        // developerName goes into both search queries exactly as given.
        openStorePage(context, "market://search?q=pub:" + developerName,
                "https://play.google.com/store/search?q=pub:" + developerName);
    }

    public static void showPrivacyPolicy(Context context) {
        openUrl(context, context.getString(com.torvaza.freqency.generator.R.string.privacy_policy_url));
    }

    // The market: link where a store app takes it, else the web page.
    private static void openStorePage(Context context, String marketUrl, String webUrl) {
        // Relies on startActivity throwing ActivityNotFoundException when nothing handles the
        // market: scheme. If the web link has no handler either, that second exception reaches the
        // caller.
        try {
            openUrl(context, marketUrl);
        } catch (ActivityNotFoundException e) {
            openUrl(context, webUrl);
        }
    }

    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
