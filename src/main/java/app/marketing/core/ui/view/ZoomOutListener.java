/*
 * Chains a zoom-out to its zoom-in. If the zoom-in in turn carries a ZoomInListener, the two
 * alternate on the view with no end, since nothing here stops the cycle.
 */
package app.marketing.core.ui.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the zoom-in on the view when the zoom-out ends.
 */
public class ZoomOutListener implements Animation.AnimationListener {

    public final View view;
    public final Animation zoomIn;

    public ZoomOutListener(View view, Animation zoomIn) {
        this.view = view;
        this.zoomIn = zoomIn;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Starting the next animation when this one ends is what keeps the pulse going.
        view.startAnimation(zoomIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
