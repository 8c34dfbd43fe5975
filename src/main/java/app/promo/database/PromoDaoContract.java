/*
 * Empty interface through which PromoManager holds its PromoRepository.
 */
package app.promo.database;

public interface PromoDaoContract { }
