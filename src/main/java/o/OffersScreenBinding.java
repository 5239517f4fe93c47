/*
 * Binding for the offers screen with a FrameLayout root. It maps three child views by id and
 * passes them to the base class in the reverse slot order 3, 2, 1. It declares no expressions, so
 * a rebind only clears its dirty flag.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import app.EmptyStateView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class OffersScreenBinding extends AbstractOffersBinding {
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  private final FrameLayout mRootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ro.fenbeto.pay.R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.offersListRV, 2);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.offersListEmpty, 3);
  }

  public OffersScreenBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OffersScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], (RecyclerView) bindings[2], (EmptyStateView) bindings[1]);
    this.mRootLayout = (FrameLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Stores this binding on the root view so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only flag set after construction; any nonzero value makes
      // hasPendingBindings return true.
      this.mDirtyFlags = 0x2L;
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
    // No expressions to evaluate, so clearing the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled.
    return false;
  }
}
