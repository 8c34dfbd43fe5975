package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.main.AppConfig;
import app.marketing.core.R;
import app.ads.AdRequestHelper;
import app.marketing.core.ui.view.CustomAdListener;
import app.marketing.core.ui.view.VideoLifecycleCallback;

import c.c.b.d.a.b0.b_2;
import c.c.b.d.a.e_2;
import c.c.b.d.a.r;
import c.c.b.d.a.s;
import c.c.b.d.a.y.b.g1;
import c.c.b.d.h.a.fu;
import c.c.b.d.h.a.fx;
import c.c.b.d.h.a.kp;
import c.c.b.d.h.a.kr;
import c.c.b.d.h.a.nq;
import c.c.b.d.h.a.ot;
import c.c.b.d.h.a.rq;
import c.c.b.d.h.a.sp;
import c.c.b.d.h.a.st;
import c.c.b.d.h.a.t50;
import c.c.b.d.h.a.tq;
import c.c.b.d.h.a.tt;
import c.c.b.d.h.a.w80;
import c.c.b.d.h.a.y80;
import androidx.transition.TransitionManager;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad container whose layout comes from the view_type attribute; outside edit mode it
 * requests an ad and swaps in a populated NativeAdView when one arrives.
 */
public class CustomNativeAdView extends FrameLayout {
    /**
     * Chosen in the constructor and read again in populateAdView.
     */
    public int layoutResId;

    public CustomNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);


        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAdView, 0, 0);
        int viewType = 0;
        try {
            // Defaults to 2 (medium) when the attribute is absent; recycle in finally returns the
            // TypedArray even if the read throws.
            viewType = a.getInt(R.styleable.NativeAdView_view_type, 2);
        } finally {
            a.recycle();
        }

        // 1 gives the small layout; 2 and 3 both give medium; any other value leaves layoutResId
        // at 0, which is not a layout resource.
        switch (viewType) {
            case 1: {
                layoutResId = R.layout.ad_small;
                break;
            }
            case 2: {
                layoutResId = R.layout.ad_medium;
                break;
            }
            case 3: {
                layoutResId = R.layout.ad_medium;
                break;
            }
        }

        // The layout editor only gets a preview of the layout; no ad is requested there.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        } else {

            boolean DEBUG = AppConfig.DEBUG;

            b.b0.a_2.k(context, "context cannot be null");
            rq clientProvider = tq.f.b;
            t50 adapterCreator = new t50();
            kr builder = (kr) new nq(clientProvider, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(context, false);
            // The loaded callback reuses the constructor's context to inflate the ad layout.
            b_2.c_2 loadedListener = nativeAd -> populateAdView(context, nativeAd);
            // Each builder step has its own catch, so a RemoteException in one is logged and the
            // later steps still run.
            try {
                builder.O0(new y80(loadedListener));
            } catch (RemoteException e) {
                g1.j("Failed to add google native ad listener", e);
            }
            s.a_2 videoOptionsBuilder = new s.a_2();
            videoOptionsBuilder.a = true;
            s videoOptions = new s(videoOptionsBuilder);
            try {
                builder.P1(new fx(4, false, -1, false, 1, new fu(videoOptions), false, 0));
            } catch (RemoteException e) {
                g1.j("Failed to specify native ad options", e);
            }
            try {
                builder.T3(new kp(new CustomAdListener(this)));
            } catch (RemoteException e) {
                g1.j("Failed to set AdListener.", e);
            }
            e_2 adLoader;
            try {
                // If building fails, a second loader is made so adLoader is always assigned before
                // the request below.
                adLoader = new e_2(context, builder.b(), sp.a);
            } catch (RemoteException e) {
                g1.g("Failed to build AdLoader.", e);
                adLoader = new e_2(context, new st(new tt()), sp.a);
            }


            adLoader.a(AdRequestHelper.getAdRequest());


        }
    }

    public void populateAdView(Context context, b_2 nativeAd) {

        // The layout root must be a NativeAdView. With a null parent, the root's layout_*
        // attributes are dropped.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutResId, null);


        // All asset views are registered before setNativeAd further down.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        TextView headlineView = (TextView) adView.getHeadlineView();
        // Only the headline view is null-checked; the layout must also contain the body,
        // call-to-action, icon, star-rating and advertiser views.
        if (headlineView != null) {
            headlineView.setText(nativeAd.d());
        }
        // Missing text uses INVISIBLE, which keeps its space; the icon, rating and advertiser
        // below use GONE and collapse.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }


        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }


        if (((w80) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((w80) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        adView.setNativeAd(nativeAd);

        r videoController = ((ot) nativeAd.e()).a();

        // Register video callbacks only when the ad has video content.
        boolean hasVideoContent = false;
        // The check is made while holding the controller's lock object a.
        synchronized (videoController.a) {
            if (videoController.b_4 != null) {
                hasVideoContent = true;
            }
        }
        if (hasVideoContent) {
            videoController.a(new VideoLifecycleCallback(this));
        }

        // Old content is removed first, so a later ad replaces the previous one instead of
        // stacking.
        this.removeAllViews();
        TransitionManager.beginDelayedTransition(this);
        this.addView(adView);

    }

}
