// Stands in for the Google Mobile Ads BaseAdView (a banner's view; a: loadAd).
package c.c.b.d.a;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

public class k extends FrameLayout {
    public g_2 adSize;

    public k(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** The unit names the ads to serve; the stand-in serves none. */
    public void setAdUnitId(String adUnitId) {
    }

    /** No banner is served: the view stays empty, at its ad size. */
    public void a(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.a * density), Math.round(adSize.b * density));
    }
}
