// Stands in for the Google Mobile Ads AdView (a banner).
package c.c.b.d.a;

import android.content.Context;

public class i extends k {
    public i(Context context) {
        super(context);
    }
}
