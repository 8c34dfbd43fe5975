/*
 * Listens to a NativeAdMediaView's ad request; a failed load is only logged.
 */
package app.marketing.core.ui.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lw.internalmarkiting.ui.view.NativeAdMediaView;

import timber.log.Timber;

/**
 * Ad events of a NativeAdMediaView's request; with no ad the view keeps no content.
 */
public class MediaAdListener extends AdListener {
    public final NativeAdMediaView view;

    public MediaAdListener(NativeAdMediaView view) {
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the error message is logged, at debug level; nothing here retries the request or
        // changes the view.
        Timber.d("Native media ad failed to load: %s", error.getMessage());
    }
}
