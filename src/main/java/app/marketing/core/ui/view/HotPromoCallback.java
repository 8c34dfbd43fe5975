/*
 * The per-promo events are ignored, and only completion matters: the badge is refreshed once the
 * whole set is stored.
 */
package app.marketing.core.ui.view;

import app.promo.core.callback.PromoCallback2;

import com.lw.internalmarkiting.ui.view.HotPromoView;

/**
 * Once the hot promos are stored, has the badge count them.
 */
public class HotPromoCallback implements PromoCallback2 {

    public final HotPromoView view;

    public HotPromoCallback(HotPromoView view) {
        this.view = view;
    }

    @Override
    public void onPromoAppLoaded(Object result) {
    }

    @Override
    public void onComplete() {
        HotPromoView.observeCount(view);
    }
}
