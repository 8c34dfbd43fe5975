/*
 * Finds the twenty-three views of one layout by id, casts them into TuningBaseBinding's fields and
 * tracks whether a rebind is pending. The static map gives each id a slot from 1 to 23,
 * mapBindings fills a 24-slot array from the root view, and the private constructor passes the
 * slots in the base's order, tags the root with this binding and requests a first rebind. The
 * layout has no variables, so executeBindings only clears dirtyFlags, which is read and written
 * under the object's lock.
 */
package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvaza.freqency.generator.R;

public class TuningBinding extends TuningBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the layout order, not the base's parameter order; for example slot 5
    // (a4Txt) is passed eighth, right after the seven key views in slots 8 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.volumeButton, 1);
    sViewsWithIds.put(R.id.wave, 2);
    sViewsWithIds.put(R.id.settingContainer, 3);
    sViewsWithIds.put(R.id.tuningTxt, 4);
    sViewsWithIds.put(R.id.a4Txt, 5);
    sViewsWithIds.put(R.id.spinner, 6);
    sViewsWithIds.put(R.id.filterTxt, 7);
    sViewsWithIds.put(R.id.A, 8);
    sViewsWithIds.put(R.id.B, 9);
    sViewsWithIds.put(R.id.C, 10);
    sViewsWithIds.put(R.id.D, 11);
    sViewsWithIds.put(R.id.E, 12);
    sViewsWithIds.put(R.id.F, 13);
    sViewsWithIds.put(R.id.G, 14);
    sViewsWithIds.put(R.id.clear, 15);
    sViewsWithIds.put(R.id.recyclerView, 16);
    sViewsWithIds.put(R.id.parent, 17);
    sViewsWithIds.put(R.id.touch_layout, 18);
    sViewsWithIds.put(R.id.txt_progress, 19);
    sViewsWithIds.put(R.id.note, 20);
    sViewsWithIds.put(R.id.frequency, 21);
    sViewsWithIds.put(R.id.btn_play, 22);
    sViewsWithIds.put(R.id.btn_stop, 23);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Non-zero means a rebind is pending; -1 sets every bit, and the constructor's invalidateAll
   * then sets it to 1, so it stays non-zero until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public TuningBinding(DataBindingComponent bindingComponent, View root) {
    // 24 is the 23 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  // bindings holds the views found under root, indexed as in sViewsWithIds (0 is the root)
  private TuningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout. Arguments follow the base constructor's
    // order, so slot 8 comes first and slot 22 becomes volumeIcon. 0 means no observable fields.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[23]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[20]
        , (ConstraintLayout) bindings[17]
        , (RecyclerView) bindings[16]
        , (ConstraintLayout) bindings[3]
        , (AppCompatSpinner) bindings[6]
        , (FrameLayout) bindings[18]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[19]
        , (FloatingActionButton) bindings[1]
        , (FloatingActionButton) bindings[2]
    );
    // Slot 0 is the root itself; its plain tag is cleared after mapping, and the next line stores
    // this binding under the library's own key.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and asks for a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the lock, but requestRebind is called only after the lock is
    // released.
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
