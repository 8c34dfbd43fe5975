/*
 * Stateless Volley listener that discards each string response; fetchAdById and fetchHotExitById
 * pass INSTANCE, so their replies go unread.
 */
package app.promo.api;

import com.android.volley.Response;

public final class NoOpStringListener
    implements Response.Listener<String> {

  public static final NoOpStringListener INSTANCE =
      new NoOpStringListener();

  private NoOpStringListener() {
  }

  @Override
  public final void onResponse(String response) {
    // The response is ignored.
  }
}
