// Part of the Google Mobile Ads stand-in, not an SDK type: what its full-screen ads (app-open,
// interstitial) share: answering a load, and showing and closing the ad.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    /** The activity the ad covers while it is shown, else null. */
    public Activity shownOver;

    /** Answers on the main thread, as the SDK does: the served ad, or "no ad" when there is none. */
    protected static <A> void answer(A served, Consumer<A> loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served == null) {
                failed.accept(new LoadAdError("No fill."));
            } else {
                loaded.accept(served);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Only the activity is recorded, and the callback is called at once; the SDK opens its own
        // full-screen activity and reports the ad shown once that activity appears.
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
}
