// Stands in for the Google Mobile Ads SDK's holder of a native-ad-loaded listener.
package c.c.b.d.h.a;

import c.c.b.d.a.b0.b_2;

public class y80 {
    public final b_2.c_2 a;

    public y80(b_2.c_2 a) {
        this.a = a;
    }
}
