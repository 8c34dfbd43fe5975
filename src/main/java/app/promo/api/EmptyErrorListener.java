package app.promo.api;

import c.a.c.q;
import c.a.c.u;

/**
 * Behaves the same as NoOpErrorListener; fetchPromos passes this INSTANCE.
 */
public final class EmptyErrorListener
    implements q.a_2 {

  public static final EmptyErrorListener INSTANCE =
      new EmptyErrorListener();

  private EmptyErrorListener() {
  }

  @Override
  public final void a(u error) {
    // Errors are ignored.
  }
}
