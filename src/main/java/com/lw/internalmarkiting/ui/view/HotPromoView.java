/*
 * Clickable "hot apps" entry that is shown only while the count of not-installed "hot" promos is
 * positive. At runtime the constructor inflates a data binding and asks AppUtils for the "hot"
 * promos through HotPromoCallback. observeCount subscribes to that count, feeds it to updateCount
 * and wires the root click. A click opens HotAppsActivity with the showVideoAd flag. The color and
 * typeface setters restyle the title and its compound drawables.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.marketing.core.R;
import app.marketing.core.callback.CountCallback;
import app.marketing.core.callback.CountObserver;
import app.marketing.core.databinding.HotPromoBinding;
import app.marketing.core.ui.view.HotPromoCallback;

import androidx.core.content.ContextCompat;
import app.util.AppUtils;

import com.lw.internalmarkiting.ui.activities.HotAppsActivity;

public class HotPromoView extends FrameLayout {
    public HotPromoBinding binding;
    /**
     * Read when the root is clicked, so a change takes effect on the next click.
     */
    public boolean showVideoAd;

    public HotPromoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);

        if (isInEditMode()) {
            // The editor preview makes the layout visible, since no count ever arrives at design
            // time.
            inflater.inflate(R.layout.layout_hot_promo, this, true).setVisibility(VISIBLE);
        } else {
            binding = HotPromoBinding.inflate(inflater, this, true);

            AppUtils.deliverPromos("hot", new HotPromoCallback(this));
        }
    }

    /**
     * The click listener is attached here rather than in the constructor, so the root stays
     * unclickable until this is called.
     */
    public static void observeCount(HotPromoView view) {
        CountCallback countCallback = view::updateCount;
        AppUtils.countNotInstalledPromos("hot").subscribe(new CountObserver(countCallback));
        view.binding.root.setOnClickListener(view.onClickListener);
    }

    /**
     * Any positive count is bound and shows the root; zero or a negative count hides it with GONE.
     */
    public final void updateCount(int count) {
        if (count > 0) {
            binding.setCount(count);
            binding.root.setVisibility(VISIBLE);
            return;
        }
        binding.root.setVisibility(GONE);
    }

    public final void tintDrawables(AppCompatTextView textView, int accentColor) {
        // getCompoundDrawables has a slot for each side; empty slots are null and are skipped.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_ATOP paints the color only over the drawable's opaque pixels, so its shape
                // is kept.
                drawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * color is a color resource id, resolved against this view's context.
     */
    public void setIconColor(int color) {
        int accentColor = ContextCompat.getColor(getContext(), color);
        tintDrawables(binding.title, accentColor);
    }

    public void setShowIntersAd(boolean showIntersAd) {
    }

    public void setShowVideoAd(boolean showVideoAd) {
        this.showVideoAd = showVideoAd;
    }

    /**
     * Text and drawables get the same resolved color, so they stay matched.
     */
    public void setTextColor(int color) {
        int accentColor = ContextCompat.getColor(getContext(), color);
        binding.title.setTextColor(accentColor);
        tintDrawables(binding.title, accentColor);
    }

    public void setTypeFace(int typeFace) {
        final AppCompatTextView title = binding.title;
        // typeFace is a style such as Typeface.BOLD, applied on top of the title's current
        // typeface.
        title.setTypeface(title.getTypeface(), typeFace);
    }


    /**
     * Field initializers run before the constructor body, so the listener exists when observeCount
     * reads it.
     */
    public OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            HotAppsActivity.start(v.getContext(), showVideoAd);
        }
    };

}
