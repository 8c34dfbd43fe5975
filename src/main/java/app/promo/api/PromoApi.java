package app.promo.api;

import app.promo.callback.PromoCallback;

public interface PromoApi {
  /**
   * PromoApiImpl calls the callback once per parsed promo, then onComplete.
   */
  void fetchPromos(String type, PromoCallback callback);

  void fetchAdById(int adId);

  void fetchHotExitById(int adId);
}
