package app.promo.api;

import app.promo.core.callback.PromoCallback;

public interface PromoApi {
  /**
   * PromoApiImpl calls the callback once per parsed promo, then onDone.
   */
  void fetchPromos(String type, PromoCallback callback);

  void fetchAdById(int adId);

  void fetchHotExitById(int adId);
}
