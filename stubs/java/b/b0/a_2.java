// Stands in for the Google Mobile Ads SDK's precondition check (k: checkNotNull).
package b.b0;

public class a_2 {
    /** Returns the reference, or throws a NullPointerException with the message when it is null. */
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
