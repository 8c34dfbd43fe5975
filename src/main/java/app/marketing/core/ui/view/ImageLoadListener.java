/*
 * A Glide listener that keeps an exit-promo image hidden until its drawable is ready; both methods
 * return false so that Glide still handles the result itself.
 */
package app.marketing.core.ui.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.lw.internalmarkiting.ui.view.ExitPromoView;

/**
 * Shows an exit promo slot once its image is ready; a failed load leaves it hidden.
 */
public class ImageLoadListener implements RequestListener<Drawable> {

    public final ExitPromoView view;
    public final ImageView imageView;

    public ImageLoadListener(ExitPromoView view, ImageView imageView) {
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        // Returning false lets Glide continue its usual failure handling; the view's visibility is
        // not changed, so the slot stays hidden.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        // The image is made visible first; returning false then lets Glide place the drawable into
        // its target.
        imageView.setVisibility(View.VISIBLE);
        return false;
    }
}
