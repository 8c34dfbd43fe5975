// Stands in for the Google Mobile Ads SDK's native ad loader builder (listeners and options in, b(): the loader).
package c.c.b.d.h.a;

import android.os.RemoteException;

public class kr extends tt {
    public void O0(y80 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** The options change nothing that the stand-in serves. */
    public void P1(fx options) throws RemoteException {
    }

    public void T3(kp listener) throws RemoteException {
        adListener = listener;
    }

    public st b() throws RemoteException {
        return new st(this);
    }
}
