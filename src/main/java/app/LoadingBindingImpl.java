/*
 * Binds the loading screen layout by mapping its views into slots, handing them to the superclass
 * and setting the action button's enabled state to the negation of loading. Pending work is a
 * dirty-flag word guarded by synchronized(this). invalidateAll marks it dirty and requests a
 * rebind, executeBindings takes and clears the flags before touching views, and hasPendingBindings
 * reports whether any flags remain.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import com.airbnb.lottie.LottieAnimationView;

public final class LoadingBindingImpl extends LoadingBinding {

  // View ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are not listed; the constructor reads them as the root layout and the action
    // button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 2);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 3);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.animationView, 4);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.loadingTitle, 5);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.loadingContent, 6);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags;

  public LoadingBindingImpl(BindingComponent bindingComponent,
      View root) {
    // 7 is the size of the bindings array, covering slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private LoadingBindingImpl(BindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LottieAnimationView) bindings[4], (Guideline) bindings[3], (TextView) bindings[6]
        , (TextView) bindings[5], (Button) bindings[1], (Guideline) bindings[2]);
    // The -1 is replaced right away by invalidateAll at the end of this constructor.
    this.mDirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the views this binding itself updates.
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask that executeBindings checks, so a full invalidation
        // refreshes the button.
        mDirtyFlags = 0x4L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during binding sets
      // fresh flags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean loading = this.loading;
    boolean buttonEnabled = false;
    if ((dirtyFlags & 0x6L) != 0) {
      // For example, loading TRUE unboxes to true and gives buttonEnabled false, which disables
      // the button.
      buttonEnabled = safeUnbox(java.lang.Boolean.valueOf(!safeUnbox(loading)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.actionButton.setEnabled(buttonEnabled);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever triggers a rebind.
    return false;
  }
}
