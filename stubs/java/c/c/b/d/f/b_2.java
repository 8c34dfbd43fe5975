// Stands in for the Google Mobile Ads SDK's object wrapper (hands an object to its remote side).
package c.c.b.d.f;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
