package app.promo.prefs;

/**
 * Keeps the time a promo type was last marked
 */
public interface PromoPrefs {

    /**
     * Was the type marked within the last day?
     */
    boolean wasShown(String adType);

    /**
     * Records now as the type's last time, so wasShown returns true for the next day.
     */
    void markShown(String adType);
}
