// Stands in for the Google Mobile Ads SDK's mediation adapter creator.
package c.c.b.d.h.a;

public class t50 {
}
