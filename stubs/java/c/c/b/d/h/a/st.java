// Stands in for the Google Mobile Ads SDK's native ad loader: tells its listeners of the ad it serves, or of none.
package c.c.b.d.h.a;

import c.c.b.d.a.b0.b_2;

import com.google.android.gms.ads.LoadAdError;

public class st {
    public final tt listeners;

    public st(tt listeners) {
        this.listeners = listeners;
    }

    public void load(b_2 nativeAd) {
        if (nativeAd == null) {
            if (listeners.adListener != null) {
                listeners.adListener.a.onAdFailedToLoad(new LoadAdError("No fill."));
            }
        } else if (listeners.loadedListener != null) {
            listeners.loadedListener.a.a(nativeAd);
        }
    }
}
