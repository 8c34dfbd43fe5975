// Stands in for the Google Mobile Ads InterstitialAd and its loader.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private static InterstitialAd served;

    /** Hands the loader the ad that its next load serves; without one a load answers "no ad". */
    public static void serve(InterstitialAd ad) {
        served = ad;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The unit and request are ignored; the ad handed to serve is given to one load only.
        InterstitialAd ad = served;
        served = null;
        answer(ad, callback::onAdLoaded, callback::onAdFailedToLoad);
    }
}
