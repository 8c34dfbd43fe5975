// Stands in for the Google Mobile Ads SDK's task that makes a native ad loader's builder (d).
package c.c.b.d.h.a;

import android.content.Context;

public class nq {
    public nq(rq clientProvider, Context context, String adUnitId, t50 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new kr();
    }
}
