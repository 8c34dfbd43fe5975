/*
 * A callback that receives a promo count as a plain int.
 */
package app.marketing.core.callback;

/**
 * Receives a number of promos.
 */
public interface CountCallback {

    void onCount(int count);
}
