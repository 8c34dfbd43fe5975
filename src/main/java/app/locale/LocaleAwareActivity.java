/*
 * Base activity that hands its locale work to a LocaleDelegate. The base and configuration
 * contexts are rewrapped through LocaleHelper so that resources follow the default locale. The
 * layout direction is set when the activity is created. The default locale seen on pause is
 * compared again on resume, and the activity is recreated if it has changed.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

public class LocaleAwareActivity extends AppCompatActivity {

    public final LocaleDelegate localeDelegate;

    public LocaleAwareActivity() {
        localeDelegate = new LocaleDelegateImpl();
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // super.getDelegate() runs on every call, but the delegate caches its first wrapper, so
        // the same AppCompatDelegate is returned each time.
        return localeDelegate.wrapDelegate(super.getDelegate());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(localeDelegate.wrapBaseContext(newBase));
    }

    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        Intrinsics.checkNotNullParameter(overrideConfiguration, "overrideConfiguration");
        Context context = super.createConfigurationContext(overrideConfiguration);
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return LocaleHelper.wrap(context);
    }

    @Override
    public Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "super.getApplicationContext()");
        return localeDelegate.wrapApplicationContext(applicationContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the decor view already has its direction when the base
        // class does its own creation work.
        localeDelegate.applyLayoutDirection(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        localeDelegate.captureLocale();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with captureLocale in onPause: a default locale changed while the activity was
        // paused triggers recreate().
        localeDelegate.recreateIfLocaleChanged(this);
    }

}
