/*
 * Checks DecimalInputFilter and TextSpanUtils.parseFloatLocalized. The type helper inserts "1" at
 * the end of a given text; a null answer keeps the edit, and an empty string rejects it. The parse
 * test changes the JVM-wide default locale, so the locale is captured when the instance is built
 * and restored after every test.
 */
package app.text.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {
    /**
     * JUnit builds a new instance for each test, so this holds the locale in force before that
     * test ran.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** The filter's answer for typing "1" at the end of the text before the edit. */
    private static CharSequence type(DecimalInputFilter filter, String before) {
        // Source "1" covers 0 to 1, and the destination range is empty at the end of the text, so
        // this is a pure insert.
        return filter.filter("1", 0, 1, new SpannedString(before), before.length(), before.length());
    }

    @Test
    public void decimalFilterKeepsEditsWhileTheTextBeforeFits() {
        // With (5, 2), the old text may hold at most four digits before the separator and one
        // after it. "1234" passes and "12345" fails; "12,5" passes and "1.25" fails. Both the
        // comma and the period count as the separator.
        DecimalInputFilter filter = new DecimalInputFilter(5, 2);
        assertNull(type(filter, ""));
        assertNull(type(filter, "1234"));
        assertNull(type(filter, "12."));
        assertNull(type(filter, "12,5"));
        assertNull(type(filter, ","));
        // too many digits before or after the separator, a letter, two separators
        assertEquals("", type(filter, "12345"));
        assertEquals("", type(filter, "1.25"));
        assertEquals("", type(filter, "1a"));
        assertEquals("", type(filter, "1.2.3"));
    }

    @Test
    public void parseFloatFollowsTheLocaleSeparator() {
        // The German locale uses a comma as its decimal separator.
        Locale.setDefault(Locale.GERMANY);
        assertEquals(1.5f, TextSpanUtils.parseFloatLocalized("1,5"), 0f);
        Locale.setDefault(Locale.US);
        assertEquals(1.5f, TextSpanUtils.parseFloatLocalized("1.5"), 0f);
        // in English the comma groups thousands
        assertEquals(15f, TextSpanUtils.parseFloatLocalized("1,5"), 0f);
        // Parsing stops at the first character that cannot belong to the number, so "12abc" gives
        // 12. Text with no number, including the empty string, gives 0 and throws nothing.
        assertEquals(12f, TextSpanUtils.parseFloatLocalized("12abc"), 0f);
        assertEquals(0f, TextSpanUtils.parseFloatLocalized("abc"), 0f);
        assertEquals(0f, TextSpanUtils.parseFloatLocalized(""), 0f);
    }
}
