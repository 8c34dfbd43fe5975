// Stands in for the Google Mobile Ads VideoOptions (a_2: its builder; a: start muted).
package c.c.b.d.a;

public class s {
    public final boolean a;

    public s(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
