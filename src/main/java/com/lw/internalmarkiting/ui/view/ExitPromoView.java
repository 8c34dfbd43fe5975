/*
 * Exit-screen promo panel with three image slots. At runtime it inflates the exit_promo layout
 * into itself and collects the slots. It then asks AppUtils for the "exit" promos, passing an
 * ExitPromoCallback that holds this view. The static loadPromoAds binds promoAds to the slots by
 * index: it loads each promo's image with Glide and opens the promo's app page on click.
 */
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.marketing.core.R;
import app.promo.model.PromoApp;
import app.marketing.core.ui.view.ExitPromoCallback;
import app.marketing.core.ui.view.ImageLoadListener;

import com.bumptech.glide.Glide;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ExitPromoView extends FrameLayout {

    public Context context;
    public ViewGroup promoContainer;
    /**
     * Filled in order from ad1, ad2 and ad3; index i is the slot for promoAds entry i.
     */
    public List<ImageView> adImageViews;
    /**
     * Empty until filled from outside; loadPromoAds reads it as it stands.
     */
    public List<PromoApp> promoAds;

    public ExitPromoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;

        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.exit_promo, this, true);
        } else {
            adImageViews = new ArrayList<ImageView>();

            promoAds = new ArrayList<PromoApp>();

            promoContainer = this;

            try {
                // Passing promoContainer, which is this view, as parent attaches the inflated
                // layout to it.
                View v = LayoutInflater.from(context).inflate(R.layout.exit_promo, promoContainer);
                adImageViews.add(v.findViewById(R.id.ad1));
                adImageViews.add(v.findViewById(R.id.ad2));
                adImageViews.add(v.findViewById(R.id.ad3));

            } catch (Exception e) {
                // If inflation or a lookup fails, the list keeps only the slots added before the
                // failure, and the promo request still goes out.
                e.printStackTrace();
            }


            AppUtils.deliverPromos("exit", new ExitPromoCallback(this));
        }

    }

    /**
     * Promo i goes into slot i. With more promos than slots, get throws, the catch ends the loop,
     * and the promos bound earlier stay in place.
     */
    public static void loadPromoAds(ExitPromoView view) {
        try {
            for (int i = 0; i < view.promoAds.size(); i++) {
                PromoApp promoApp = view.promoAds.get(i);
                ImageView imageView = view.adImageViews.get(i);

                // The application context keeps the Glide request from being tied to an activity's
                // lifecycle; ImageLoadListener receives both this view and the target slot.
                Glide.with(view.context.getApplicationContext())
                        .load(promoApp.imageUrl)
                        .listener(new ImageLoadListener(view, imageView))
                        .into(imageView);

                imageView.setOnClickListener(v -> {
                    promoApp.openAppPage();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
