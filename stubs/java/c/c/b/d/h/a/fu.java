// Stands in for the Google Mobile Ads SDK's video options of a native ad request.
package c.c.b.d.h.a;

import c.c.b.d.a.s;

public class fu {
    public fu(s videoOptions) {
    }
}
