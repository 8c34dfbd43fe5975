/*
 * Input filter that keeps or drops an edit by testing the field's existing text against a pattern
 * built from the allowed digit counts.
 */
package app.text.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    public Pattern pattern;

    /**
     * Each count is reduced by one, e.g. (5, 2) allows up to 4 digits, then an optional '.' or ','
     * and up to 1 more digit. Empty text and a lone separator are the other alternatives.
     */
    public DecimalInputFilter(int numberBeforeDecimalPoint, int numberAfterDecimalPoint) {
        final StringBuilder builder = new StringBuilder();
        builder.append("[0-9]{0,");
        builder.append(numberBeforeDecimalPoint - 1);
        builder.append("}+(((?:\\.|,)[0-9]{0,");
        builder.append(numberAfterDecimalPoint - 1);
        builder.append("})?)||((?:\\.|,))?");
        final String regex = builder.toString();
        pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // dest is the current content, not the incoming source; returning "" discards the
        // insertion and null keeps it.
        final Matcher matcher = pattern.matcher(dest);
        if (!matcher.matches()) {
            return "";
        } else {
            return null;
        }
    }

}
