package app.text.span;

import android.text.SpannableStringBuilder;

/**
 * Pairs styled text with a numeric amount; both fields are final.
 */
public final class SizedText {

    public final double amount;

    public final SpannableStringBuilder text;

    public SizedText(SpannableStringBuilder text, double amount) {
        this.amount = amount;
        this.text = text;
    }
}
