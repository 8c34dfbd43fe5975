/*
 * Inflates the item_detail layout under Robolectric, wraps the root in ItemDetailBindingImpl, and
 * checks that each binding field is the very view found by its id. Some fields are tied to their
 * views directly by id and others through a binding_N tag, and the test covers both kinds. It then
 * sets a PromoApp as the item and checks that the app name, account name and description reach
 * their text views.
 */
package app.promo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.promo.R;
import app.promo.model.PromoApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoBindingTest {

    @Test
    public void itemDetailBindingMapsItsViewsAndShowsTheItem() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_detail, null);
        // The binding is built on a root that is already inflated, with no component, so the views
        // it finds come only from that root.
        ItemDetailBinding binding = new ItemDetailBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        // getBinding returns this instance, so the constructor must have tagged the root with its
        // own binding.
        assertSame(binding, DataBindingUtil.getBinding(root));
        // by id
        assertSame(root.findViewById(R.id.layout_root), binding.layoutRoot);
        assertSame(root.findViewById(R.id.glEnd), binding.glEnd);
        assertSame(root.findViewById(R.id.ivClose), binding.closeIcon);
        // by binding_N tag
        assertSame(root.findViewById(R.id.appIcon), binding.rightIcon);
        assertSame(root.findViewById(R.id.appName), binding.appNameView);
        assertSame(root.findViewById(R.id.publisher), binding.publisherView);

        PromoApp promo = new PromoApp();
        promo.appName = "Pocket Tuner";
        promo.accountName = "Quiet Orbit";
        promo.appDescription = "Tunes any string.";
        // The texts are read right after setItem with no idle and no executePendingBindings, so
        // this passes only if the binding writes them during the call.
        binding.setItem(promo);
        assertEquals("Pocket Tuner", binding.appNameView.getText().toString());
        assertEquals("Quiet Orbit", binding.publisherView.getText().toString());
        assertEquals("Tunes any string.", binding.descriptionView.getText().toString());
    }
}
