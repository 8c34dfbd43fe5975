package app.text.span;

import android.text.SpannableStringBuilder;

/**
 * Pairs styled text with a numeric amount; both fields are final.
 */
public final class SizedText {

    public final double frequency;

    public final SpannableStringBuilder label;

    public SizedText(SpannableStringBuilder text, double amount) {
        this.frequency = amount;
        this.label = text;
    }
}
