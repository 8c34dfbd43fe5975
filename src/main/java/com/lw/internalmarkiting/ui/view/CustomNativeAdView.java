/*
 * Container that loads one native ad and shows it in a small or medium layout, chosen by the
 * view_type XML attribute. In the layout editor it only inflates that layout and loads nothing. At
 * runtime the constructor builds an AdLoader with muted video. When the ad arrives, populateAdView
 * inflates a fresh NativeAdView, binds the ad's assets and swaps it in as the only child.
 * CustomAdListener gets this view for load events and VideoLifecycleCallback gets it for video
 * events.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.marketing.core.R;
import app.ads.AdRequestHelper;
import app.marketing.core.ui.view.CustomAdListener;
import app.marketing.core.ui.view.VideoLifecycleCallback;

import androidx.transition.TransitionManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CustomNativeAdView extends FrameLayout {
    /**
     * Layout resource chosen from view_type; populateAdView inflates it for every ad it receives.
     */
    public int layoutResId;

    public CustomNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);


        // The attributes are recycled in finally so the TypedArray is returned even if reading
        // fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAdView, 0, 0);
        int viewType = 0;
        try {
            // When the attribute is absent, the default 2 picks the medium layout.
            viewType = a.getInt(R.styleable.NativeAdView_view_type, 2);
        } finally {
            a.recycle();
        }

        switch (viewType) {
            case 1: {
                layoutResId = R.layout.ad_small;
                break;
            }
            case 2: {
                layoutResId = R.layout.ad_medium;
                break;
            }
            // Types 2 and 3 both map to the medium layout.
            case 3: {
                layoutResId = R.layout.ad_medium;
                break;
            }
        }

        // The editor preview attaches the layout directly, because ads cannot load at design time.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        } else {

            AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
            // The lambda runs once an ad has loaded and passes it to populateAdView with the
            // constructor's context.
            builder.forNativeAd(nativeAd -> populateAdView(context, nativeAd));
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            // The listener holds this view, so load events can act on this container.
            builder.withAdListener(new CustomAdListener(this));
            AdLoader adLoader = builder.build();


            adLoader.loadAd(AdRequestHelper.getAdRequest());


        }
    }

    /**
     * Inflates a new ad view for each ad, registers its asset views, fills or hides each asset,
     * attaches the ad, and then replaces whatever this container was showing.
     */
    public void populateAdView(Context context, NativeAd nativeAd) {

        // Inflated with no parent, so the layout's root must be a NativeAdView and is added to
        // this container only at the end.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutResId, null);


        // Registering each asset view lets the SDK connect them to the ad; price and store are
        // registered here but never filled in.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        TextView headlineView = (TextView) adView.getHeadlineView();
        // Only the headline is null-checked; the body, call-to-action, icon, rating and advertiser
        // views are used directly.
        if (headlineView != null) {
            headlineView.setText(nativeAd.getHeadline());
        }
        if (nativeAd.getBody() == null) {
            // A missing body or call-to-action is made INVISIBLE, which keeps its space, while a
            // missing icon, rating or advertiser is made GONE, which collapses it.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }


        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // setNativeAd comes after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getMediaContent().getVideoController();

        // Register video callbacks only when the ad has video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));
        }

        // Old children are removed first so this container holds one ad at a time, and the delayed
        // transition animates the swap.
        this.removeAllViews();
        TransitionManager.beginDelayedTransition(this);
        this.addView(adView);

    }

}
