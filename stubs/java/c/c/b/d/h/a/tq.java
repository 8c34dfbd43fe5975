// Stands in for the Google Mobile Ads SDK's client singleton (f; b: its ad client provider).
package c.c.b.d.h.a;

public class tq {
    public static final tq f = new tq();
    public final rq b = new rq();
}
