package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.AppConfig;
import app.marketing.core.R;
import app.ads.AdRequestHelper;
import app.marketing.core.ui.view.MediaAdListener;
import app.marketing.core.ui.view.MediaVideoCallback;

import c.c.b.d.a.b0.b_2;
import c.c.b.d.a.e_2;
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad with a media view. The ad request is sent from the constructor every time, including
 * in the layout editor.
 */
public class NativeAdMediaView extends FrameLayout {

    public NativeAdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setupAd(context);
    }

    private void setupAd(Context context) {
        boolean DEBUG = AppConfig.DEBUG;


        b.b0.a_2.k(context, "context cannot be null");
        rq clientProvider = tq.f.b;
        t50 adapterCreator = new t50();
        kr builder = (kr) new nq(clientProvider, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(context, false);
        // The loaded callback reuses this context to inflate native_ad.
        b_2.c_2 loadedListener = nativeAd -> populateAdView(context, nativeAd);
        // Each builder step has its own catch, so one RemoteException does not stop the rest.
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
            builder.T3(new kp(new MediaAdListener(this)));
        } catch (RemoteException e) {
            g1.j("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            // On failure a second loader is built, so adLoader is always assigned before the
            // request.
            adLoader = new e_2(context, builder.b(), sp.a);
        } catch (RemoteException e) {
            g1.g("Failed to build AdLoader.", e);
            adLoader = new e_2(context, new st(new tt()), sp.a);
        }


        adLoader.a(AdRequestHelper.getAdRequest());
    }


    public void populateAdView(Context context, b_2 nativeAd) {

        // Inflated with this as parent but not attached, so the root's layout params are kept
        // until the addView at the end.
        View adLayout = LayoutInflater.from(context).inflate(R.layout.native_ad, this, false);

        // The NativeAdView is nested at ad_view; the whole adLayout is what gets added, not adView
        // alone.
        NativeAdView adView = (NativeAdView) adLayout.findViewById(R.id.ad_view);

        adView.setVisibility(VISIBLE);

        // ad_media must be a MediaView or the cast throws.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // Selection is what lets a TextView marquee run, if the layout sets one.
        adView.getHeadlineView().setSelected(true);

        // The headline is not null-checked. Missing body or call-to-action text uses INVISIBLE, so
        // those views keep their space.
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
            // Visibility goes on the cvIcon container, not the icon view, so the whole icon frame
            // hides.
            adView.findViewById(R.id.cvIcon).setVisibility(GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((w80) nativeAd).c_4.b);
            adView.findViewById(R.id.cvIcon).setVisibility(VISIBLE);
        }


        String price;


        // A RemoteException here counts as no price and hides the price view.
        try {
            price = ((w80) nativeAd).a.l();
        } catch (RemoteException e) {
            g1.g("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) adView.getPriceView();
            // The price is read again for the text.
            String priceText = null;
            // If only this second read fails, the price view stays visible with null text.
            try {
                priceText = ((w80) nativeAd).a.l();
            } catch (RemoteException e) {
                g1.g("", e);
            }
            priceView.setText(priceText);
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }


        // Called after every asset view has been registered and filled above.
        adView.setNativeAd(nativeAd);


        ((ot) nativeAd.e()).a().a(new MediaVideoCallback(this));

        // Old content is removed first, so a later ad replaces the previous one.
        this.removeAllViews();
        TransitionManager.beginDelayedTransition(this);
        this.addView(adLayout);

    }

}
