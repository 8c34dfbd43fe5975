// Stands in for the Google Mobile Ads VideoController of an ad's media.
package c.c.b.d.a;

public class r {
    /** Guards b_4. */
    public final Object a = new Object();
    /** The player of the media's video, or null when the media has none. */
    public Object b_4;
    private VideoLifecycleCallbacks callbacks;

    public void a(VideoLifecycleCallbacks callbacks) {
        synchronized (a) {
            this.callbacks = callbacks;
        }
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
