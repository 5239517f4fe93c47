/*
 * Data-binding class for a layout whose root holds two mapped views, a background image and a
 * cards pager. mapBindings fills an array with the root at slot 0 and the mapped views at the
 * slots given in sViewsWithIds. Dirty flags start at -1, invalidateAll sets them to 1 and requests
 * a rebind, and executeBindings clears them, since nothing is bound.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class PagoCardsBinding
    extends PagoCardsLayoutBinding {
  
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These values are the array slots read back in the private constructor, where bindingData[1]
    // is the ImageView and bindingData[2] is the CardsPager.
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.pagoCardsPager, 2);
  }
  
  private final ConstraintLayout rootView;
  private long mDirtyFlags = -1L;
  public PagoCardsBinding(BindingComponent bindings,
                           View root) {
    // The array size of 3 covers the root plus the two mapped views.
    this(bindings, root, mapBindings(bindings, root, 3, null, sViewsWithIds));
  }
  
  private PagoCardsBinding(BindingComponent bindings,
            View root, Object[] bindingData) {
    super(bindings, root, (ImageView) bindingData[1]
      , (CardsPager) bindingData[2]
      );
    rootView = (ConstraintLayout) bindingData[0];
    rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing only clears the flags, and hasPendingBindings
        // then reports false.
        mDirtyFlags = 0x0L;
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
    switch (localFieldId) {
      // No observable fields are registered, so no field change triggers a rebind.
      default: return false;
    }
  }
}
