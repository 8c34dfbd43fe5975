/*
 * Connects one AppOpenManager to the ad's full-screen events through the shared static isShowingAd
 * flag. On dismissal the used ad is nulled before fetchAd runs, so the next request starts from a
 * cleared slot.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lw.internalmarkiting.ads.AppOpenManager;

/**
 * The shown app-open ad's events: it marks the ad as showing, and when the ad closes it clears
 * that mark and the used ad and fetches the next one.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }
}
