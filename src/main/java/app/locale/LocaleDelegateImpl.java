/*
 * Default LocaleDelegate, which keeps the default locale seen at construction or at the last pause
 * and recreates the activity when that locale differs on resume. Base contexts are wrapped through
 * LocaleHelper, and application contexts pass through unchanged. One AppCompatDelegate wrapper is
 * built once and reused. The decor view's direction comes from the default language.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.LocaleHelperAppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleDelegateImpl implements LocaleDelegate {

    /**
     * Set on the first wrapDelegate call and never replaced; it is null until then.
     */
    public AppCompatDelegate cachedDelegate;

    public Locale capturedLocale;

    @Override
    public Context wrapApplicationContext(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        return applicationContext;
    }

    public LocaleDelegateImpl() {
        Locale currentLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(currentLocale, "getDefault()");
        this.capturedLocale = currentLocale;
    }

    @Override
    public Context wrapBaseContext(final Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        return LocaleHelper.wrap(newBase);
    }

    @Override
    public void captureLocale() {
        Locale currentLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(currentLocale, "getDefault()");
        this.capturedLocale = currentLocale;
    }

    @Override
    public void recreateIfLocaleChanged(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final Locale currentLocale = Locale.getDefault();
        // Locale.equals compares language, country, variant and extensions, so a change of country
        // alone also recreates the activity, e.g. en_US to en_GB.
        if (this.capturedLocale.equals(currentLocale)) {
            return;
        }
        activity.recreate();
    }

    @Override
    public AppCompatDelegate wrapDelegate(final AppCompatDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        AppCompatDelegate wrapper = this.cachedDelegate;
        if (wrapper == null) {
            // Later calls return this wrapper even if a different delegate is passed in.
            wrapper = new LocaleHelperAppCompatDelegate(delegate);
            this.cachedDelegate = wrapper;
        }
        return wrapper;
    }

    @Override
    public void applyLayoutDirection(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the language code is tested, so a code in the set gives RTL whatever the country,
        // and any other code gives LTR.
        View decorView = activity.getWindow().getDecorView();
        Locale defaultLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
        // Right-to-left layout when the default language is in the RTL language set
        decorView.setLayoutDirection(RtlLanguages.languages.getValue().contains(defaultLocale.getLanguage()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
