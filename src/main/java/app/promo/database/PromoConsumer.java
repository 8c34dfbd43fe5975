/*
 * Adapts a PromoListener to a Consumer so a list's forEach can pass each PromoApp to the
 * listener's wrapped delegate.
 */
package app.promo.database;

import app.promo.core.callback.PromoListener;
import app.promo.manager.ForwardingListener;
import app.promo.model.PromoApp;

import java.util.function.Consumer;

public final class PromoConsumer implements Consumer {
    public final PromoListener listener;

    public PromoConsumer(PromoListener promoListener) {
        this.listener = promoListener;
    }

    @Override
    public final void accept(Object obj) {
        // The listener must be a ForwardingListener, otherwise the cast throws ClassCastException.
        final PromoApp promoApp = (PromoApp) obj;
        ((ForwardingListener) listener).delegate.onPromoApp(promoApp);
    }
}
