// Stands in for the Google Mobile Ads SDK's holder of an AdListener.
package c.c.b.d.h.a;

import com.google.android.gms.ads.AdListener;

public class kp {
    public final AdListener a;

    public kp(AdListener a) {
        this.a = a;
    }
}
