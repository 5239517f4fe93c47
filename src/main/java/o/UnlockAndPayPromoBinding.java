/*
 * Binds a promo screen layout whose content is entirely static. On the first binding pass it fills
 * the title, subtitle, three promo lines and confirm button with string resources, and gives the
 * shadow view its top and bottom drawables. The constructor locates views into a twelve-slot
 * array, hands them to the base class, clears their lookup tags and schedules that first pass
 * through invalidateAll. A single dirty bit, guarded by locking on this object, records whether a
 * pass is pending, and executeBindings consumes it.
 */
package o;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import shared.DrawableLoader;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import ro.fenbeto.pay.R;

public final class UnlockAndPayPromoBinding extends UnlockAndPayPromoBindingBase {
  /**
   * Views found by id rather than by binding tag, mapped to their slots in the bindings array;
   * slots 8 to 11 are filled this way.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.headerImageView, 8);
    sViewsWithIds.put(R.id.confirmMoneyTransferScrollview, 9);
    sViewsWithIds.put(R.id.startMargin, 10);
    sViewsWithIds.put(R.id.endMargin, 11);
  }

  private final RelativeLayout rootLayout;

  public UnlockAndPayPromoBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots cover indices 0 to 11: slot 0 is the root layout, slots 1 to 7 are views found
    // by tag, and slots 8 to 11 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private UnlockAndPayPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, so each index must match the slot
    // its view was mapped to.
    super(bindingComponent, root
        , (ScrollContainer) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (Guideline) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (ShadowFrameView) bindings[1]
        , (Guideline) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.promoContent1.setTag(null);
    this.promoContent2.setTag(null);
    this.promoContent3.setTag(null);
    this.confirmButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shadowView.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; setting it marks the static texts and drawables as needing to be
        // applied on the next pass.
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

  /**
   * No observable fields are bound, so no field change ever calls for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means an invalidateAll that races with this pass sets
    // the bit again and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With flags 1, 1 & 1 is nonzero and every view is set; with flags 0 nothing is touched, so
    // passes without a prior invalidation do no work.
    if ((dirtyFlags & 0x1L) != 0) {
    android.content.res.Resources promoContent1Resources = promoContent1.getResources();
    java.lang.String promoContent1ResourcesGetStringPromoContent1 = promoContent1Resources.getString(R.string.unlock_and_pay_promo_content1);
    android.content.res.Resources promoContent2Resources = promoContent2.getResources();
    java.lang.String promoContent2ResourcesGetStringPromoContent2 = promoContent2Resources.getString(R.string.unlock_and_pay_promo_content2);
    android.content.res.Resources promoContent3Resources = promoContent3.getResources();
    java.lang.String promoContent3ResourcesGetStringPromoContent3 = promoContent3Resources.getString(R.string.unlock_and_pay_promo_content3);
    android.content.res.Resources confirmButtonResources = confirmButton.getResources();
    java.lang.String confirmButtonResourcesGetStringConfirm = confirmButtonResources.getString(R.string.confirm);
    android.graphics.drawable.Drawable shadowViewShadowBottomToUp = DrawableLoader.loadDrawable(shadowView.getContext(), R.drawable.shadow_bottom_to_up);
    android.graphics.drawable.Drawable shadowViewShadowTopToBottom = DrawableLoader.loadDrawable(shadowView.getContext(), R.drawable.shadow_top_to_bottom);
    android.content.res.Resources subtitleTextResources = subtitleText.getResources();
    java.lang.String subtitleTextResourcesGetStringUnlockAndPayPromoSubtitle = subtitleTextResources.getString(R.string.unlock_and_pay_promo_subtitle);
    android.content.res.Resources titleTextResources = titleText.getResources();
    java.lang.String titleTextResourcesGetStringUnlockAndPayPromoTitle = titleTextResources.getString(R.string.unlock_and_pay_promo_title);
    TextViewBindingAdapter.setText(this.promoContent1, promoContent1ResourcesGetStringPromoContent1);
    TextViewBindingAdapter.setText(this.promoContent2, promoContent2ResourcesGetStringPromoContent2);
    TextViewBindingAdapter.setText(this.promoContent3, promoContent3ResourcesGetStringPromoContent3);
    TextViewBindingAdapter.setText(this.confirmButton, confirmButtonResourcesGetStringConfirm);
    this.shadowView.setShadowBottom(shadowViewShadowBottomToUp);
    this.shadowView.setShadowTop(shadowViewShadowTopToBottom);
    TextViewBindingAdapter.setText(this.subtitleText, subtitleTextResourcesGetStringUnlockAndPayPromoSubtitle);
    TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringUnlockAndPayPromoTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
