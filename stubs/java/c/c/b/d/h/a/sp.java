// Stands in for the Google Mobile Ads SDK's ad request converter (its one instance a).
package c.c.b.d.h.a;

public class sp {
    public static final sp a = new sp();
}
