/*
 * Stateless Volley error listener that discards every error; fetchAdById and fetchHotExitById
 * share INSTANCE and so never learn of a failed request.
 */
package app.promo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener
        implements Response.ErrorListener {

    public static final NoOpErrorListener INSTANCE =
            new NoOpErrorListener();

    private NoOpErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }
}
