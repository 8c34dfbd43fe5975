// Stands in for the Google Mobile Ads FullScreenContentCallback (a full-screen ad shown and closed).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
