/*
 * Records, in the default shared preferences, when each promo type was last marked, under the key
 * "PROMO " followed by the type. wasShown reports whether that time is no more than one day ago.
 */
package app.promo.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

public class PromoPrefsImpl implements PromoPrefs {

    public final SharedPreferences prefs;

    public PromoPrefsImpl(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }


    @Override
    public boolean wasShown(String adType) {

        long last = prefs.getLong("PROMO " + adType, -1);

        // never been shown
        if (last == -1) return false;

        // one day in milliseconds
        return (System.currentTimeMillis() - last) <= DateUtils.DAY_IN_MILLIS;
    }

    @Override
    public void markShown(String adType) {
        // apply writes to disk in the background, but the new value is visible to wasShown at
        // once.
        prefs.edit().putLong("PROMO " + adType, System.currentTimeMillis()).apply();
    }
}
