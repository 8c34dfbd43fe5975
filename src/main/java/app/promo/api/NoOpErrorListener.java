package app.promo.api;

import c.a.c.q;
import c.a.c.u;

/**
 * Stateless; fetchAdById and fetchHotExitById share this one INSTANCE.
 */
public final class NoOpErrorListener
        implements q.a_2 {

    public static final NoOpErrorListener INSTANCE =
            new NoOpErrorListener();

    private NoOpErrorListener() {
    }

    @Override
    public final void a(u error) {
        // Errors are ignored.
    }
}
