/*
 * Stateless Volley error listener that drops every error; fetchPromos passes its single INSTANCE,
 * so a failed promo fetch reaches no callback.
 */
package app.promo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener
    implements Response.ErrorListener {

  public static final EmptyErrorListener INSTANCE =
      new EmptyErrorListener();

  private EmptyErrorListener() {
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    // Errors are ignored.
  }
}
