/*
 * A callback that receives each promo of a load or fetch, then onDone once at the end.
 */
package app.promo.core.callback;

import app.promo.model.PromoApp;

/**
 * The caller's side of a load or fetch: each promo, then onDone once.
 */
public interface PromoLoadCallback {

    void onPromoApp(PromoApp promo);

    void onDone();
}
