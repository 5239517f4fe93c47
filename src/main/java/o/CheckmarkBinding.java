/*
 * Binding for a layout with a ConstraintLayout root and one checkmark image; it has no
 * expressions, so a rebind only clears its dirty flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckmarkBinding extends AbstractCheckmarkBinding {
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    // The checkmark goes to slot 1; slot 0 is the root layout.
    sViewsWithIds.put(ro.fenbeto.pay.R.id.checkmarkIv, 1);
  }

  public CheckmarkBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots in total: the root and the checkmark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CheckmarkBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind, so clearing the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
