package app.marketing.core.ui.view;

import c.c.b.d.a.r;

import com.lw.internalmarkiting.ui.view.NativeAdMediaView;

import timber.log.Timber;

/**
 * Video events of the ad in a NativeAdMediaView.
 */
public class MediaVideoCallback extends r.VideoLifecycleCallbacks {
    public final NativeAdMediaView view;

    public MediaVideoCallback(NativeAdMediaView view) {
        this.view = view;
    }

    @Override
    public void onVideoEnd() {
        Timber.d("Native media ad video ended");
    }
}
