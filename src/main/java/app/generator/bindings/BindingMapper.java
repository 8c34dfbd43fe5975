/*
 * Maps layout resource ids to binding classes for the data binding framework. getDataBinder first
 * turns a layout id into a local number from layoutIds, then checks the root view's tag against
 * the expected layout tag before building the binding; unknown layouts give null and a wrong tag
 * throws. collectDependencies supplies the other mappers the framework also consults.
 */
package app.generator.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generator.binding.AppBarMainBinding;
import app.generator.binding.ActivityMainBinding;
import app.generator.binding.ActivitySettingsBinding;
import app.generator.binding.ContentMainBinding;
import app.generator.binding.LowestBassBinding;
import app.generator.binding.SineBinding;
import app.generator.binding.SweepBinding;
import app.generator.binding.TripleToneBinding;
import app.generator.binding.TuningBinding;

import app.main.AppDataBinderMapper;

import com.torvaza.freqency.generator.R;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

  public static final SparseIntArray layoutIds;

  static {
    // Local numbers 1 to 9 choose a case in getDataBinder; an id missing here reads as 0 and so is
    // not handled.
    layoutIds = new SparseIntArray(9);
    layoutIds.put(R.layout.activity_main_new, 1);
    layoutIds.put(R.layout.activity_settings, 2);
    layoutIds.put(R.layout.app_bar_main_new, 3);
    layoutIds.put(R.layout.content_main_new, 4);
    layoutIds.put(R.layout.fragment_lowest_bass, 5);
    layoutIds.put(R.layout.fragment_multi_oscillator, 6);
    layoutIds.put(R.layout.fragment_musical_notes, 7);
    layoutIds.put(R.layout.fragment_single_oscillator, 8);
    layoutIds.put(R.layout.fragment_sweep_generator, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two further mappers are consulted for layouts this one does not know.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new AppDataBinderMapper());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which the check below treats as not handled.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout root's tag names its layout, for example "layout/activity_settings_0"; a view
      // without a tag cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:{
          // The tag check makes sure the view was inflated from this layout before the binding
          // casts its views.
          if ("layout/activity_main_new_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  2:{
          if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  3:{
          if ("layout/app_bar_main_new_0".equals(tag)) {
                        return new AppBarMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main_new is invalid. Received: " + tag);
        }
        case  4:{
          if ("layout/content_main_new_0".equals(tag)) {
                        return new ContentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_new is invalid. Received: " + tag);
        }
        case  5:{
          if ("layout/fragment_lowest_bass_0".equals(tag)) {
                        return new LowestBassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lowest_bass is invalid. Received: " + tag);
        }
        case  6:{
          if ("layout/fragment_multi_oscillator_0".equals(tag)) {
                        return new TripleToneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_oscillator is invalid. Received: " + tag);
        }
        case  7:{
          if ("layout/fragment_musical_notes_0".equals(tag)) {
                        return new TuningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_musical_notes is invalid. Received: " + tag);
        }
        case  8:{
          if ("layout/fragment_single_oscillator_0".equals(tag)) {
                        return new SineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_oscillator is invalid. Received: " + tag);
        }
        case  9:{
          if ("layout/fragment_sweep_generator_0".equals(tag)) {
                        return new SweepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sweep_generator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null when there are no views, the layout is not handled here, or the first view has
    // a tag; for example a known layout with untagged views reaches the throw below.
    if(views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    // Only a handled layout whose first view lacks a tag gets here.
    throw new RuntimeException("view must have a tag");
  }
}
