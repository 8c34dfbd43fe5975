/*
 * Logs the end of the video in a CustomNativeAdView's ad; the other video events are left to the
 * base class.
 */
package app.marketing.core.ui.view;

import com.google.android.gms.ads.VideoController;
import com.lw.internalmarkiting.ui.view.CustomNativeAdView;

import timber.log.Timber;

/**
 * Video events of the ad in a CustomNativeAdView.
 */
public class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    public final CustomNativeAdView view;

    public VideoLifecycleCallback(CustomNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onVideoEnd() {
        Timber.d("Native ad video ended");
    }
}
