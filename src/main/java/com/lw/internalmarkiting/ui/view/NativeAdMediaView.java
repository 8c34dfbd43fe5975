package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.marketing.core.R;
import app.ads.AdRequestHelper;
import app.marketing.core.ui.view.MediaAdListener;
import app.marketing.core.ui.view.MediaVideoCallback;

import androidx.transition.TransitionManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads one native ad with media and shows it in the native_ad layout. Loading starts in the
 * constructor, with no edit-mode check. The loader starts video muted and reports load events to
 * MediaAdListener with this view. When an ad arrives, populateAdView inflates the layout, binds
 * media, headline, body, call-to-action, icon, price and store, and registers MediaVideoCallback.
 * It then replaces the container's children with the new layout.
 */
public class NativeAdMediaView extends FrameLayout {

    public NativeAdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setupAd(context);
    }

    /**
     * Each call builds a new loader that requests one more ad.
     */
    private void setupAd(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forNativeAd(nativeAd -> populateAdView(context, nativeAd));
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        builder.withAdListener(new MediaAdListener(this));
        AdLoader adLoader = builder.build();


        adLoader.loadAd(AdRequestHelper.getAdRequest());
    }


    public void populateAdView(Context context, NativeAd nativeAd) {

        // Inflating against this view without attaching it applies its layout parameters from this
        // parent; the outer layout, not the ad view, is what gets added.
        View adLayout = LayoutInflater.from(context).inflate(R.layout.native_ad, this, false);

        // The NativeAdView sits inside the inflated layout rather than at its root.
        NativeAdView adView = adLayout.findViewById(R.id.ad_view);

        adView.setVisibility(VISIBLE);

        // Registering a media view lets the SDK show the ad's image or video there.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Selecting the headline lets a marquee ellipsize scroll if the layout sets one.
        adView.getHeadlineView().setSelected(true);

        if (nativeAd.getBody() == null) {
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


        // The cvIcon container is shown or hidden rather than the icon view itself, so its frame
        // goes with it; the icon view is still cast and filled directly.
        if (nativeAd.getIcon() == null) {
            adView.findViewById(R.id.cvIcon).setVisibility(GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.findViewById(R.id.cvIcon).setVisibility(VISIBLE);
        }


        String price = nativeAd.getPrice();
        // Missing price and store values are made INVISIBLE and keep their space.
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) adView.getPriceView();
            // The price is read again for the text.
            priceView.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }


        adView.setNativeAd(nativeAd);


        // Video callbacks are set on every ad, even when the ad has no video.
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new MediaVideoCallback(this));

        // Old children are removed first so only the newest ad layout stays, and the delayed
        // transition animates the swap.
        this.removeAllViews();
        TransitionManager.beginDelayedTransition(this);
        this.addView(adLayout);

    }

}
