// Stands in for the Google Mobile Ads AdLoader and its Builder (native ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private static NativeAd served;
    private final Builder builder;

    /** Hands the loaders the native ad that the next load serves; without one a load answers "no ad". */
    public static void serve(NativeAd nativeAd) {
        served = nativeAd;
    }

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Answers on the main thread, as the SDK does. */
    public void loadAd(AdRequest request) {
        // The ad handed to serve is given to this one load and then forgotten, and the request,
        // unit and options are ignored; the SDK fetches an ad for the unit over the network.
        NativeAd nativeAd = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAd == null) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError("No fill."));
                }
            } else if (builder.loadedListener != null) {
                builder.loadedListener.onNativeAdLoaded(nativeAd);
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        /** The unit names the ads to serve; the stand-in serves those that a test hands it. */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        /** The options change nothing that the stand-in serves. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
