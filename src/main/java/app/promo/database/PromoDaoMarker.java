/*
 * Empty interface that PromoDao implements; it declares no methods.
 */
package app.promo.database;

public interface PromoDaoMarker {
}
