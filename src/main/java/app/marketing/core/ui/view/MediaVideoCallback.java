/*
 * Logs the end of the video in a NativeAdMediaView's ad; the other video events are left to the
 * base class.
 */
package app.marketing.core.ui.view;

import com.google.android.gms.ads.VideoController;
import com.lw.internalmarkiting.ui.view.NativeAdMediaView;

import timber.log.Timber;

/**
 * Video events of the ad in a NativeAdMediaView.
 */
public class MediaVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final NativeAdMediaView view;

    public MediaVideoCallback(NativeAdMediaView view) {
        this.view = view;
    }

    @Override
    public void onVideoEnd() {
        Timber.d("Native media ad video ended");
    }
}
