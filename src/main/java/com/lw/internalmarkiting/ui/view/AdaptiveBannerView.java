/*
 * Shows one banner ad that spans the full screen width. The constructor asks for an anchored
 * adaptive size for the current orientation. That size comes from the default display's metrics,
 * read through the window manager and turned into dp. The constructor then sets the unit id,
 * starts the load and adds the ad as this layout's only child. Size and unit id must both be set
 * before loadAd is called.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.ads.AdRequestHelper;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdaptiveBannerView extends FrameLayout {

    public AdaptiveBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.loadAd(AdRequestHelper.getAdRequest());
        addView(adView);
    }

    // Adaptive banner size for the current screen width.
    private AdSize getAdSize() {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(getContext(), getAdWidth());
    }

    private int getAdWidth() {
        // Screen width in dp, used as the ad width.
        DisplayMetrics outMetrics = getDisplayMetrics();

        // Dividing pixels by density gives dp, and the int cast truncates: 1080 px at density
        // 2.625 gives 411.43, so 411 dp.
        return (int) (outMetrics.widthPixels / outMetrics.density);
    }

    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // getMetrics fills the passed object in place.
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    private WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
