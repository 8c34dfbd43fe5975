/*
 * A callback that receives each promo as an untyped Object, then onComplete once.
 */
package app.promo.core.callback;

/**
 * Receives each promo (a PromoApp) of a type, then onComplete once.
 */
public interface PromoCallback2 {

    void onPromoAppLoaded(Object result);

    void onComplete();
}
