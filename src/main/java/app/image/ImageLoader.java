/*
 * Wraps Glide so that each call starts a new request that replaces whatever the ImageView showed
 * before.
 */
package app.image;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Loads images into image views through Glide: a promo's image URL, or a drawable for a fragment.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** The image at url in imageView; a null url clears it. */
    public static void load(ImageView imageView, String url) {
        // The request is tied to the view's context, so it follows that context's lifecycle rather
        // than a fragment's.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /** The drawable in imageView, tied to the fragment's lifecycle. */
    public static void load(Fragment fragment, int drawableId, ImageView imageView) {
        Glide.with(fragment).load(drawableId).into(imageView);
    }
}
