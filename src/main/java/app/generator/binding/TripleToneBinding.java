/*
 * Finds the twenty-six views of one layout by id, casts them into TripleToneBaseBinding's fields
 * and tracks whether a rebind is pending. mapBindings walks the root view and fills a 27-slot
 * array from the static map; the private constructor then passes the slots in the base's
 * alphabetical order, tags the root with this binding and requests a first rebind. The layout has
 * no variables, so executeBindings only clears dirtyFlags, which is read and written under the
 * object's lock.
 */
package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvaza.freqency.generator.R;

public class TripleToneBinding extends TripleToneBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the three numbered groups: 1 to 8 are the first group, 9 is divider1, 10 to 17
    // the second group, 18 divider2 and 19 to 26 the third, so matching views sit 9 apart
    // (frequencyBar1 is 5, frequencyBar2 is 14, frequencyBar3 is 23).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.f1Container, 1);
    sViewsWithIds.put(R.id.wave1, 2);
    sViewsWithIds.put(R.id.frequency1, 3);
    sViewsWithIds.put(R.id.barContainer1, 4);
    sViewsWithIds.put(R.id.frequencyBar1, 5);
    sViewsWithIds.put(R.id.lower1, 6);
    sViewsWithIds.put(R.id.higher1, 7);
    sViewsWithIds.put(R.id.playStop1, 8);
    sViewsWithIds.put(R.id.divider1, 9);
    sViewsWithIds.put(R.id.f2Container, 10);
    sViewsWithIds.put(R.id.wave2, 11);
    sViewsWithIds.put(R.id.frequency2, 12);
    sViewsWithIds.put(R.id.barContainer2, 13);
    sViewsWithIds.put(R.id.frequencyBar2, 14);
    sViewsWithIds.put(R.id.lower2, 15);
    sViewsWithIds.put(R.id.higher2, 16);
    sViewsWithIds.put(R.id.playStop2, 17);
    sViewsWithIds.put(R.id.divider2, 18);
    sViewsWithIds.put(R.id.f3Container, 19);
    sViewsWithIds.put(R.id.wave3, 20);
    sViewsWithIds.put(R.id.frequency3, 21);
    sViewsWithIds.put(R.id.barContainer3, 22);
    sViewsWithIds.put(R.id.frequencyBar3, 23);
    sViewsWithIds.put(R.id.lower3, 24);
    sViewsWithIds.put(R.id.higher3, 25);
    sViewsWithIds.put(R.id.playStop3, 26);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Non-zero means a rebind is pending; it stays non-zero from construction until executeBindings
   * first clears it.
   */
  public long dirtyFlags = -1L;

  public TripleToneBinding(DataBindingComponent bindingComponent, View root) {
    // 27 is the 26 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  // bindings holds the views found under root, indexed as in sViewsWithIds (0 is the root)
  private TripleToneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes views by kind, not by group, so the slots jump by 9: barContainer1, 2 and 3
    // come from 4, 13 and 22, and higher1 to 3 from 7, 16 and 25. 0 means no observable fields.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[22]
        , (View) bindings[9]
        , (View) bindings[18]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[19]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[21]
        , (SeekBar) bindings[5]
        , (SeekBar) bindings[14]
        , (SeekBar) bindings[23]
        , (FloatingActionButton) bindings[7]
        , (FloatingActionButton) bindings[16]
        , (FloatingActionButton) bindings[25]
        , (FloatingActionButton) bindings[6]
        , (FloatingActionButton) bindings[15]
        , (FloatingActionButton) bindings[24]
        , (FloatingActionButton) bindings[8]
        , (FloatingActionButton) bindings[17]
        , (FloatingActionButton) bindings[26]
        , (FloatingActionButton) bindings[2]
        , (FloatingActionButton) bindings[11]
        , (FloatingActionButton) bindings[20]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the library's own key, so it can later be looked up
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that executeBindings and invalidateAll use to write it.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
