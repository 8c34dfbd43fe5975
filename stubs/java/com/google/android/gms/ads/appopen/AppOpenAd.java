// Stands in for the Google Mobile Ads AppOpenAd and its loader.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAd {
    private static AppOpenAd served;

    /** Hands the loader the ad that its next load serves; without one a load answers "no ad". */
    public static void serve(AppOpenAd ad) {
        served = ad;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // The unit and request are ignored; the ad handed to serve is given to one load only.
        AppOpenAd ad = served;
        served = null;
        answer(ad, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
