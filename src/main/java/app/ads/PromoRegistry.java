/*
 * A process-wide list shared by every caller; nothing here clears or deduplicates it.
 */
package app.ads;

import app.promo.model.PromoApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The promos InterstitialActivity chooses from; callers fill the list before starting it.
 */
public final class PromoRegistry {

    public static final List<PromoApp> promos = new ArrayList<>();

    private PromoRegistry() {
    }
}
