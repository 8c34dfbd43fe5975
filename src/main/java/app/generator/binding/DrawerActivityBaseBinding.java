/*
 * Abstract base binding for the drawer activity layout, holding the drawer, its header and menu
 * texts, and the nested app bar binding.
 */
package app.generator.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerActivityBaseBinding extends ViewDataBinding {

  public final AppBarBaseBinding appBarBinding;
  public final DrawerLayout drawerLayout;
  public final AppCompatTextView headerText;
  public final AppCompatTextView moreAppsText;
  public final AppCompatTextView privacyText;
  public final AppCompatTextView quitText;
  public final AppCompatTextView rateUsText;
  public final AppCompatTextView settingsText;
  public final AppCompatTextView shareText;

  /**
   * The parameter order differs from the field order; subclasses must pass their slots in this
   * order.
   */
  public DrawerActivityBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView moreAppsText, AppCompatTextView privacyText, AppCompatTextView rateUsText, AppCompatTextView settingsText, AppBarBaseBinding appBarBinding, DrawerLayout drawerLayout, AppCompatTextView headerText, AppCompatTextView quitText, AppCompatTextView shareText) {
    super(bindingComponent, root, localFieldCount);
    this.moreAppsText = moreAppsText;
    this.privacyText = privacyText;
    this.rateUsText = rateUsText;
    this.settingsText = settingsText;
    this.appBarBinding = appBarBinding;
    // Registers the app bar binding as a child so it is tied to this binding as its parent.
    setContainedBinding(appBarBinding);
    this.drawerLayout = drawerLayout;
    this.headerText = headerText;
    this.quitText = quitText;
    this.shareText = shareText;
  }
}
