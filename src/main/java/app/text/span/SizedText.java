package app.text.span;

import android.text.SpannableStringBuilder;

/**
 * Pairs a styled label with a frequency; both fields are final.
 */
public final class SizedText {

    public final double frequency;

    public final SpannableStringBuilder label;

    public SizedText(SpannableStringBuilder label, double frequency) {
        this.frequency = frequency;
        this.label = label;
    }
}
