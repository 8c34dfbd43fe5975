/*
 * Chains a zoom-in to its zoom-out. If the zoom-out in turn carries a ZoomOutListener, the two
 * alternate on the view with no end, since nothing here stops the cycle.
 */
package app.marketing.core.ui.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the zoom-out on the view when the zoom-in ends.
 */
public class ZoomInListener implements Animation.AnimationListener {

    public final View view;
    public final Animation zoomOut;

    public ZoomInListener(View view, Animation zoomOut) {
        this.view = view;
        this.zoomOut = zoomOut;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Starting the next animation when this one ends is what keeps the pulse going.
        view.startAnimation(zoomOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
