// Stands in for the Google Mobile Ads SDK's internal log.
package c.c.b.d.a.y.b;

import android.util.Log;

public class g1 {
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
