/*
 * Wraps a PromoLoadCallback as a PromoListener and forwards both callbacks to it; PromoConsumer
 * and PromoRepository also call its delegate field directly.
 */
package app.promo.manager;

import app.promo.core.callback.PromoListener;
import app.promo.core.callback.PromoLoadCallback;
import app.promo.model.PromoApp;

public class ForwardingListener implements PromoListener {

    public final PromoLoadCallback delegate;

    public ForwardingListener(PromoManager promoManager, PromoLoadCallback delegate) {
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
