/*
 * A RecyclerView adapter over a public list of promos. Each row is an item_detail binding held by
 * its ViewHolder, and binding a row sets its promo and applies it at once. Changes to items are
 * seen only after a notify call.
 */
package app.promo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.R;
import app.promo.databinding.ItemDetailBinding;
import app.promo.model.PromoApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot-apps list: one item_detail row per promo in items; callers add to items and notify.
 */
public class PromoListAdapter extends RecyclerView.Adapter<PromoListAdapter.ViewHolder> {

    public final List<PromoApp> items = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        ItemDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // The binding is applied at once rather than on the next frame, so a recycled row never
        // shows the previous promo.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemDetailBinding binding;

        public ViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
