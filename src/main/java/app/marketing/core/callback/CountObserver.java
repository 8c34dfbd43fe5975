/*
 * Bridges an RxJava Single<Integer> to a CountCallback: a success hands the count over, and a
 * failure goes to the shared error reporter, so the callback is never called on error.
 */
package app.marketing.core.callback;

import app.text.filter.TextSpanUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Hands the count of a Single to a CountCallback; errors go to TextSpanUtils.reportError.
 */
public class CountObserver implements SingleObserver<Integer> {

    public final CountCallback callback;

    public CountObserver(CountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Integer count) {
        callback.onCount(count);
    }

    @Override
    public void onError(Throwable e) {
        TextSpanUtils.reportError(e);
    }
}
