/*
 * A callback that receives a fetch's promos one by one, then onDone once at the end.
 */
package app.promo.core.callback;

import app.promo.model.PromoApp;

/**
 * Receives the promos of a fetch one by one, then onDone once.
 */
public interface PromoCallback {

    void onPromoApp(PromoApp promo);

    void onDone();
}
