package app.promo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.marketing.core.R;
import app.marketing.core.databinding.HotPromoBinding;
import app.marketing.core.databinding.HotPromoBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoBindingTest {

    @Test
    public void hotPromoBindingMapsItsViewsAndShowsTheCount() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_hot_promo, null);
        HotPromoBinding binding = new HotPromoBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root, binding.root);
        assertSame(root.findViewById(R.id.title), binding.title);
        assertSame(binding, DataBindingUtil.getBinding(root));

        binding.setCount(3);
        assertEquals("3", ((HotPromoBindingImpl) binding).countView.getText().toString());
    }
}
