// Stands in for the Google Mobile Ads SDK's ad client provider.
package c.c.b.d.h.a;

public class rq {
}
