/*
 * Abstract base binding for the content layout that holds its tab strip and page pager.
 */
package app.generator.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ContentBaseBinding extends ViewDataBinding {

  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
