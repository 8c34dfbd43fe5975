/*
 * An activity base class that runs three steps in a fixed order in onCreate: window setup, then
 * the content binding, then view setup. Subclasses supply the layout id and initViews, and can
 * override setupWindow.
 */
package app.promo.core.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.locale.LocaleAwareActivity;

/**
 * A screen whose content is the binding of getLayoutId(): setupWindow() runs before the content
 * is set, initViews() once the binding exists.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends LocaleAwareActivity {

    public B binding;

    public AppCompatActivity activity;

    public Context context;

    public abstract int getLayoutId();

    /** Sets up the window before the content; nothing by default. */
    public void setupWindow() {
    }

    public abstract void initViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and context both refer to this instance and are set before any hook runs, so
        // subclass hooks can use them.
        activity = this;
        context = this;
        // Runs before the content is set, because window features such as those asked for with
        // requestWindowFeature must be requested before setContentView.
        setupWindow();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Runs only after binding is assigned, so initViews can use it without a null check.
        initViews();
    }
}
