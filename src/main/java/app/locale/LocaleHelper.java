/*
 * Applies a saved language and country to the JVM default locale once per process. It then returns
 * contexts whose resource configuration uses that default locale and its layout direction.
 */
package app.locale;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleHelper {

    public static final LocaleHelper INSTANCE = null;

    /**
     * The flag is static, so the stored selection is read only on the first wrap call in the
     * process; later edits to the preferences don't reach the default locale through this class.
     */
    private static boolean localeApplied;

    // Applies the stored locale once, then returns a context configured for the default locale
    public final static Context wrap(Context context) {
        if (!localeApplied) {
            final SharedPreferences preferences = context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE);
            Locale locale = Locale.getDefault();
            String language = preferences.getString("Locale.Helper.Selected.Language", locale.getLanguage());
            String country;
            if (language != null && (country = preferences.getString("Locale.Helper.Selected.Country", locale.getCountry())) != null) {
                locale = new Locale(language, country);
            }
            Locale.setDefault(locale);
            localeApplied = true;
        }
        final Locale defaultLocale = Locale.getDefault();
        final Locale currentLocale = context.getResources().getConfiguration().getLocales().get(0);
        // An Application whose first locale already equals the default is returned unchanged. Any
        // other context gets a new configuration context, e.g. default fr_FR against a context in
        // en_US.
        if (!currentLocale.equals(defaultLocale) || !(context instanceof Application)) {
            final Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(defaultLocale);
            configuration.setLayoutDirection(defaultLocale);
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }
}
