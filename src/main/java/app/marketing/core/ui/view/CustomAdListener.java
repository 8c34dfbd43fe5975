/*
 * Listens to a CustomNativeAdView's ad request; a failed load is only logged.
 */
package app.marketing.core.ui.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lw.internalmarkiting.ui.view.CustomNativeAdView;

import timber.log.Timber;

/**
 * Ad events of a CustomNativeAdView's request; with no ad the view keeps no content.
 */
public class CustomAdListener extends AdListener {
    public final CustomNativeAdView view;

    public CustomAdListener(CustomNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the error message is logged, at debug level; nothing here retries the request or
        // changes the view.
        Timber.d("Native ad failed to load: %s", error.getMessage());
    }
}
