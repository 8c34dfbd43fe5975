// Stands in for androidx.databinding.DataBindingUtil (the data-binding runtime, served by no registry here).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or takes a layout's root and makes its binding through the app's mapper,
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBindingUtil {

  private static DataBinderMapper mapper;

  private static synchronized DataBinderMapper mapper() {
    if (mapper == null) {
      // The mapper is made by reflection, and a missing class gives an IllegalStateException; the
      // library makes its DataBinderMapperImpl directly, with no lookup.
      try {
        mapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
            .getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("The app's DataBinderMapperImpl cannot be made", e);
      }
    }
    return mapper;
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    return (T) mapper().getDataBinder(component, root, layoutId);
  }

  /** Sets the layout as the activity's content and binds it. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // Only the last child of the content view is bound; the library binds an array of the added
    // views when the layout added more than one.
    return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  /** Inflates the layout, attached to parent or not, and binds it. */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (parent != null && attachToParent) {
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return bind(null, view, layoutId);
  }

  /** The binding of a layout root: the one it has, or a new one for the layout its tag names. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    String text = tag instanceof String ? (String) tag : "";
    int slash = text.indexOf('/');
    int underscore = text.lastIndexOf('_');
    // The layout id is found by looking up the tag's name among the layout resources; the library
    // asks its mapper for the tag's layout id instead.
    int layoutId = slash < 0 || underscore < slash ? 0 : root.getResources()
        .getIdentifier(text.substring(slash + 1, underscore), "layout", root.getContext().getPackageName());
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return bind(null, root, layoutId);
  }

  /** The binding made for this layout root, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }
}
