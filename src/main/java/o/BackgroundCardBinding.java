/*
 * Concrete binding for a card layout whose root is a CardContainerView. It finds two child views
 * by id and passes them to the base class, where the view with id background fills the checkmarkIv
 * slot and focusedCard fills cardView. It declares no variables, so a rebind has nothing to write
 * and only clears its dirty flag.
 */
package o;

import androidx.databinding.DataBindingComponent;
import app.CardContainerView;
import com.google.android.material.card.MaterialCardView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class BackgroundCardBinding extends AbstractCardBinding {
  /**
   * Maps view ids to slots in the array that mapBindings returns; slot 0 holds the root layout, as
   * the private constructor reads it.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set so a new binding reports pending work; the constructor's invalidateAll then
   * narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  private final CardContainerView mRootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ro.fenbeto.pay.R.id.background, 1);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.focusedCard, 2);
  }

  public BackgroundCardBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 plus the two id-mapped views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BackgroundCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (MaterialCardView) bindings[2]);
    this.mRootLayout = (CardContainerView) bindings[0];
    this.mRootLayout.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
      // return true.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables; like every generated binding without any, it reports each as set.
    return true;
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
    // With no expressions to evaluate, clearing the flags is the whole rebind and makes
    // hasPendingBindings false again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported as handled.
    return false;
  }
}
