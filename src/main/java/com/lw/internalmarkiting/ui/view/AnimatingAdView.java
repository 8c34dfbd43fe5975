/*
 * Image view that runs a zoom-in animation as soon as it is built. The zoom-in and zoom-out
 * listeners each receive this view and the opposite animation, so the two animations are tied to
 * each other.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.marketing.core.R;
import app.marketing.core.ui.view.ZoomInListener;
import app.marketing.core.ui.view.ZoomOutListener;

public class AnimatingAdView extends AppCompatImageView {

    public AnimatingAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Animation zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoomin);
        Animation zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out);


        startAnimation(zoomIn);
        // The listeners are attached just after startAnimation; the animation only begins on the
        // view's next draw, so its start is not missed.
        zoomIn.setAnimationListener(new ZoomInListener(this, zoomOut));
        zoomOut.setAnimationListener(new ZoomOutListener(this, zoomIn));
    }

}
