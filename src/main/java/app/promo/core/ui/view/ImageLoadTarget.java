/*
 * Bridges a Glide image load to the pop ad's appearance: when a drawable is ready it runs the
 * ViewTarget, and both callbacks return false so Glide still hands the result or failure to its
 * own target.
 */
package app.promo.core.ui.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows the pop ad view through its ViewTarget once its image is ready; a failed load leaves it
 * hidden.
 */
public class ImageLoadTarget implements RequestListener<Drawable> {

    public final ViewTarget target;

    public ImageLoadTarget(ViewTarget target) {
        this.target = target;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        // The qualifier matters here, because the Glide parameter named target shadows the field.
        this.target.run();
        return false;
    }
}
