package app.marketing.core.ui.view;

import c.c.b.d.a.r;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;

import timber.log.Timber;

/**
 * Video events of the ad in a CustomNativeAdView.
 */
public class VideoLifecycleCallback extends r.VideoLifecycleCallbacks {
    public final CustomNativeAdView view;

    public VideoLifecycleCallback(CustomNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onVideoEnd() {
        Timber.d("Native ad video ended");
    }
}
