// Stands in for the Google Mobile Ads AdLoader (a: loadAd).
package c.c.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.d.a.b0.b_2;
import c.c.b.d.h.a.sp;
import c.c.b.d.h.a.st;

import com.google.android.gms.ads.AdRequest;

public class e_2 {
    private static b_2 served;
    private final st loader;

    /** Hands the loaders the native ad that the next load serves; without one a load answers "no ad". */
    public static void serve(b_2 nativeAd) {
        served = nativeAd;
    }

    public e_2(Context context, st loader, sp converter) {
        this.loader = loader;
    }

    /** Answers on the main thread, as the SDK does. */
    public void a(AdRequest request) {
        b_2 nativeAd = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> loader.load(nativeAd));
    }
}
