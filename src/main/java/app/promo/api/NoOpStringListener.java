package app.promo.api;

import c.a.c.q;

/**
 * Stateless, so the single shared INSTANCE serves every request.
 */
public final class NoOpStringListener
    implements q.b_2<String> {

  public static final NoOpStringListener INSTANCE =
      new NoOpStringListener();

  private NoOpStringListener() {
  }

  @Override
  public final void a(String response) {
    // The response is ignored.
  }
}
