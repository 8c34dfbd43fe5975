/*
 * Merges the preference and API contracts into the one interface that PromoManager implements.
 */
package app.promo.manager;

import app.promo.api.PromoApi;
import app.promo.prefs.PromoPrefs;

public interface PromoStore extends PromoPrefs, PromoApi {
}
