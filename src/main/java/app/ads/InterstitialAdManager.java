/*
 * Keeps at most one loaded interstitial in a static field. showInterstitial consumes it, and every
 * path leads to loadInterstitial, so a fresh ad is requested after each use.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One interstitial between screens: shown when one is loaded, the next one loaded after each call.
 */
public class InterstitialAdManager {
    public static InterstitialAd interstitialAd;

    /**
     * Shows the loaded interstitial and runs then when it closes; with none, runs then at once.
     */
    public static void showInterstitial(Activity activity, Runnable then) {
        InterstitialAd ad = interstitialAd;
        // The field is cleared before showing, so the same ad can never be shown twice, even if
        // this method is called again before dismissal.
        interstitialAd = null;
        if (ad == null) {
            then.run();
            // With no ad, the caller continues at once and a load starts for the next call.
            loadInterstitial(activity);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The next load starts before the caller's continuation runs, so it is already
                // under way when the next screen appears.
                loadInterstitial(activity);
                then.run();
            }
        });
        ad.show(activity);
    }

    public static void loadInterstitial(Context context) {
        InterstitialAd.load(context.getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequestHelper.getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // A failed load leaves the field null, and showInterstitial then simply runs its
                // continuation.
                interstitialAd = ad;
            }
        });
    }
}
