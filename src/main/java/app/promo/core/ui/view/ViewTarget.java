/*
 * Runnable that reveals a PopAdView by making its root visible and then starting the pop-in
 * animation loaded with the view's own context.
 */
package app.promo.core.ui.view;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lw.internalmarkiting.ui.view.PopAdView;

import com.torvaza.freqency.generator.R;

/**
 * Pops a PopAdView in: shows its root with the pop-in animation.
 */
public class ViewTarget implements Runnable {

    public final PopAdView popAdView;

    public ViewTarget(PopAdView popAdView) {
        this.popAdView = popAdView;
    }

    @Override
    public void run() {
        // Visibility is set first so the animation plays on a view that is shown.
        popAdView.rootView.setVisibility(View.VISIBLE);
        popAdView.rootView.startAnimation(AnimationUtils.loadAnimation(popAdView.getContext(), R.anim.pop_in));
    }
}
