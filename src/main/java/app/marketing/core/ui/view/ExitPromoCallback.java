/*
 * Each loaded promo is appended to the view's promoAds in arrival order. Once all have arrived,
 * the static loadPromoAds fills the slots from the full list.
 */
package app.marketing.core.ui.view;

import app.promo.core.callback.PromoCallback2;
import app.promo.model.PromoApp;

import com.lw.internalmarkiting.ui.view.ExitPromoView;

/**
 * Collects the exit promos into the view's promoAds, then fills its slots.
 */
public class ExitPromoCallback implements PromoCallback2 {

    public final ExitPromoView view;

    public ExitPromoCallback(ExitPromoView view) {
        this.view = view;
    }

    @Override
    public void onPromoAppLoaded(Object result) {
        // The result must be a PromoApp; anything else makes this cast throw.
        view.promoAds.add((PromoApp) result);
    }

    @Override
    public void onComplete() {
        ExitPromoView.loadPromoAds(view);
    }
}
