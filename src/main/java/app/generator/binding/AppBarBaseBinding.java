/*
 * Abstract base binding for the app bar layout, holding its toolbar and the nested content
 * binding, which setContainedBinding registers as a child of this binding.
 */
package app.generator.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBaseBinding extends ViewDataBinding {

  public final ContentBaseBinding contentBinding;
  public final Toolbar toolbar;

  public AppBarBaseBinding(Object bindingComponent, View root, int localFieldCount, ContentBaseBinding contentBinding, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.contentBinding = contentBinding;
    setContainedBinding(contentBinding);
    this.toolbar = toolbar;
  }
}
