/*
 * Builds a plain AdRequest with no extras; each call returns a freshly built request.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

/**
 * The request that every ad view and ad manager sends.
 */
public class AdRequestHelper {
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
}
