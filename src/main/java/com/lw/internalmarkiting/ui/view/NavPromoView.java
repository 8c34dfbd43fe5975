/*
 * A frame layout that asks AppUtils for the promo tagged "nav" when it is built. When the callback
 * delivers one, it binds the promo and shows its container, with Glide loading the image into the
 * embedded PopAdView. In the layout editor it only inflates a preview layout, so binding stays
 * null there. Callers can restyle the label text after construction.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import com.torvaza.freqency.generator.R;
import app.promo.model.PromoApp;
import app.promo.databinding.PromoBinding;
import app.promo.core.ui.view.ImageLoadTarget;
import app.promo.core.ui.view.ViewTarget;
import com.bumptech.glide.Glide;

public class NavPromoView extends FrameLayout {

    public PromoBinding binding;

    public NavPromoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (isInEditMode()) {
            getInflater().inflate(R.layout.item_nav_ad, this, true).setVisibility(VISIBLE);
            return;
        }

        // The binding must exist before the fetch starts, because showAd reads it inside the
        // callback.
        binding = PromoBinding.inflate(getInflater(), this, true);
        AppUtils.fetchDownloadAsync("nav", this::showAd);
    }

    public final void showAd(PromoApp promo) {
        // A promo for a package already on the device is dropped and the container is left as the
        // layout sets it.
        if (AppUtils.isPackageInstalled(promo.packageName)) {
            return;
        }

        binding.setPromo(promo);
        binding.container.setVisibility(VISIBLE);
        PopAdView popAd = binding.popAd;
        Context context = popAd.getContext();
        ViewTarget target = new ViewTarget(popAd);
        // Loads the promo image into the pop ad view
        Glide.with(context.getApplicationContext()).load(promo.imageUrl).listener(new ImageLoadTarget(target)).into(popAd.adImage);
    }

    private LayoutInflater getInflater() {
        return LayoutInflater.from(getContext());
    }

    public void setColor(int color) {
        // The argument is a color resource id resolved against this view's context, not a packed
        // ARGB value.
        int textColor = androidx.core.content.ContextCompat.getColor(getContext(), color);
        binding.label.setTextColor(textColor);
    }

    public void setTypeFace(int style) {
        AppCompatTextView label = binding.label;
        // Keeps the current typeface family and swaps only the style constant, such as bold or
        // italic.
        label.setTypeface(label.getTypeface(), style);
    }
}
