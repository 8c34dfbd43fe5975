// Stands in for the Google Mobile Ads NativeAd (the assets of a served native ad).
package c.c.b.d.a.b0;

import android.graphics.drawable.Drawable;

import c.c.b.d.h.a.ot;

public abstract class b_2 {
    /** The advertiser, or null. */
    public abstract String a();

    /** The body text, or null. */
    public abstract String b();

    /** The call to action, or null. */
    public abstract String c();

    /** The headline. */
    public abstract String d();

    /** The media content. */
    public abstract ot e();

    /** The star rating, or null. */
    public abstract Double f();

    /** The store, or null. */
    public abstract String g();

    /** Told of each native ad a loader serves. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }

    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }
}
