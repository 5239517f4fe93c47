/*
 * Binds the identity information screen, whose only dynamic content is the toolbar title. The id
 * table gives each named view a slot, and mapBindings fills a 14-slot array. The constructor casts
 * the slots into the superclass's view fields, clears the tags on the root and the title, and
 * calls invalidateAll. That sets the single dirty bit and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and writes a fixed string resource into the toolbar
 * title. Because no setters or observed fields exist, a full invalidation is the only thing that
 * sets this bit.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import android.view.ViewGroup;

public final class ScaIdentityInfoBindingImpl extends ScaIdentityInfoBinding {

  // View ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are not listed; the constructor reads them as the root layout and the toolbar
    // title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 2);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 3);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 4);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.wrapper, 5);
    sViewsWithIds.put(common.resources.R.id.title, 6);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.message, 7);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.idCheck, 8);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.info_1, 9);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.info_2, 10);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.info_3, 11);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.info_4, 12);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.scaStartOnfidoInfo, 13);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags;

  public ScaIdentityInfoBindingImpl(BindingComponent bindingComponent, View root) {
    // 14 is the size of the bindings array, covering slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ScaIdentityInfoBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot-to-parameter order must match the superclass constructor exactly; for example, slot
    // 8 goes in as the ImageView and slots 9 to 12 as the four LinearLayouts.
    super(bindingComponent, root, (Guideline) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[7]
        , (Button) bindings[13], (Guideline) bindings[3], (TextView) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[2]
        , (TextView) bindings[1], (ViewGroup) bindings[5]);
    // Overwritten at once by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and it is the bit executeBindings tests.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The text is read from the title view's own resources at bind time, so it follows that
      // view's configuration.
      TextBindingAdapter.setTextIfChanged(this.toolbarTitle, this.toolbarTitle.getResources().getString(ro.fenbeto.pay.R.string.sca_onfido_info_toolbar));
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so field changes never cause a rebind.
    return false;
  }
}
