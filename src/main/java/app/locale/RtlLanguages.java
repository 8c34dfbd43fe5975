/*
 * A shared holder for the locale library's right-to-left language set.
 */
package app.locale;

import com.zeugmasolutions.localehelper.Locales;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The codes of the right-to-left languages, as the locale helper library lists them, made on
 * first use.
 */
public final class RtlLanguages {

    /**
     * The Kotlin lazy built with the default mode computes the set once, under a lock, on the
     * first getValue() call.
     */
    public static final Lazy<Set<String>> languages = LazyKt.lazy(() -> Locales.INSTANCE.getRTL());

    private RtlLanguages() {
    }
}
