/*
 * A callback that receives the stored promos one by one, then onDone once at the end.
 */
package app.promo.core.callback;

import app.promo.model.PromoApp;

/**
 * Receives the stored promos of a type one by one, then onDone once.
 */
public interface PromoListener {

    void onPromoApp(PromoApp promo);

    void onDone();
}
