/*
 * Subscribes to a promo-parsing stream only for its errors; the values and completion are ignored,
 * so the work is done by the stream's own operators.
 */
package app.promo.callback;

import app.text.filter.TextSpanUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscribes to the parsing stream of a promo response; its errors go to
 * TextSpanUtils.reportError.
 */
public class PromoObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        TextSpanUtils.reportError(e);
    }

    @Override
    public void onComplete() {
    }
}
