// Stands in for the Google Mobile Ads SDK's media content of a native ad (a(): its video controller).
package c.c.b.d.h.a;

import c.c.b.d.a.r;

public class ot {
    private final r videoController = new r();

    public r a() {
        return videoController;
    }
}
