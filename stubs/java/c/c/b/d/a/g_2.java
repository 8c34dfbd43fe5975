// Stands in for the Google Mobile Ads AdSize (a: width, b: height, in dp).
package c.c.b.d.a;

import android.content.Context;
import android.util.DisplayMetrics;

public class g_2 {
    public final int a;
    public final int b;

    public g_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    /** An anchored adaptive banner: the given width, and a tenth of the screen's height, from 50 to 90 dp. */
    public static g_2 a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        return new g_2(width, Math.max(50, Math.min(90, screenHeight / 10)));
    }
}
