/*
 * Wraps a PromoLoadCallback as a PromoCallback, passing onDone and onPromoApp straight through to
 * it unchanged and in the order they arrive.
 */
package app.promo.manager;

import app.promo.core.callback.PromoCallback;
import app.promo.core.callback.PromoLoadCallback;
import app.promo.model.PromoApp;

public class ForwardingCallback implements PromoCallback {

    public final PromoLoadCallback delegate;

    public ForwardingCallback(PromoManager promoManager, PromoLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDone() {
        delegate.onDone();
    }

    @Override
    public void onPromoApp(PromoApp promo) {
        delegate.onPromoApp(promo);
    }
}
