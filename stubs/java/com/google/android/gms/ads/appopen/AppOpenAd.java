// Stands in for the Google Mobile Ads AppOpenAd and its loader.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private static AppOpenAd served;
    private FullScreenContentCallback callback;
    /** The activity the ad covers while it is shown, else null. */
    public Activity shownOver;

    /** Hands the loader the ad that its next load serves; without one a load answers "no ad". */
    public static void serve(AppOpenAd ad) {
        served = ad;
    }

    /** Answers on the main thread, as the SDK does. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AppOpenAd ad = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                callback.onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOver = activity;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /** The user closes the ad. */
    public void dismiss() {
        shownOver = null;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
