// Stands in for the Google Mobile Ads AdListener (the events of an ad request).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
