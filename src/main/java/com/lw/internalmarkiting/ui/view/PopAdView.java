/*
 * A frame layout that inflates the pop ad layout into itself and keeps references to its image
 * view, which NavPromoView loads the promo picture into, and to its root view.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvaza.freqency.generator.R;

public class PopAdView extends FrameLayout {
    public ImageView adImage;
    public View rootView;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_pop_ad, this, true);
        adImage = findViewById(R.id.imageView);

        rootView = findViewById(R.id.rootAd);
        // The root view is forced visible only in the layout editor, so the preview shows it.
        if (isInEditMode()) {
            rootView.setVisibility(View.VISIBLE);
        }
        AnimationUtils.loadAnimation(context, R.anim.pop_out);
        AnimationUtils.loadAnimation(context, R.anim.pop_in);
    }

}
