/*
 * Hooks that an activity calls from its context, delegate and lifecycle overrides, grouping locale
 * and layout-direction handling behind one type.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public interface LocaleDelegate {

    void applyLayoutDirection(Activity activity);

    void captureLocale();

    void recreateIfLocaleChanged(Activity activity);

    Context wrapApplicationContext(Context applicationContext);

    Context wrapBaseContext(Context baseContext);

    AppCompatDelegate wrapDelegate(AppCompatDelegate delegate);
}
