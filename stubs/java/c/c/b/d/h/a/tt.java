// Stands in for the Google Mobile Ads SDK's listeners of a native ad loader (none: a failed build's loader).
package c.c.b.d.h.a;

public class tt {
    public y80 loadedListener;
    public kp adListener;
}
