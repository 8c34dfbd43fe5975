// Stands in for androidx.databinding.DataBinderMapper (the data-binding runtime, served by no registry here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id and its inflated root to the layout's binding; null for layouts it does not know. */
public abstract class DataBinderMapper {

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  /** Further mappers to ask for the layouts this one does not map. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
