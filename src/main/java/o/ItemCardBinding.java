/*
 * Binds a CardItem to an expandable card. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then reads the item's title and expanded state and uses them to set
 * the card's elevation, the expansion view's background and the image in the checkmark view. An
 * expanded item gets the no-elevation dimension and a yellow shadow background, while a collapsed
 * or null item gets the default elevation and no background.
 */
package o;

import core.CardItem;
import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding extends AbstractItemBinding {
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; invalidateAll replaces them with 0x2 (full rebind) and setItem ORs
   * in 0x1 (item changed).
   */
  private long mDirtyFlags = -1L;

  static {
    // Only the four inner views are mapped by id; slots 0, 1 and 2 (card, expansion view,
    // checkmark) have no entry here, and the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ro.fenbeto.pay.R.id.topView, 3);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.titleTv, 4);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.expansionView, 5);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.TextView1, 6);
  }

  public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the three tagged views at 0 to 2 and the four id-mapped views at 3 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[6], (ElevatedCardView) bindings[0], (LinearLayout) bindings[1], (ConstraintLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[3]);
    this.cardView.setTag(null);
    this.expansionView.setTag(null);
    this.checkmarkIv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 makes executeBindings recompute everything even if setItem was never called.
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
  public void setItem(CardItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only the item bit is added here; the actual view update waits for the rebind that is
      // requested below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(544);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made while binding sets fresh
      // bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardItem item = mItem;
    // bit 0x1: item changed, bit 0x2: full rebind
    long itemDirtyFlags = dirtyFlags & 0x3L;
    Drawable expansionViewBackground;
    String itemTitle;
    float cardElevation;

    if (itemDirtyFlags != 0) {
      boolean itemExpanded;
      // A null item is treated as collapsed with a null title.
      if (item != null) {
        itemTitle = item.getTitle();
        itemExpanded = item.isExpanded();
      } else {
        itemTitle = null;
        itemExpanded = false;
      }
      if (itemDirtyFlags != 0) {
        // ORs in 40 (0x28) or 20 (0x14) depending on the branch; for example, an expanded item
        // after setItem turns 0x1 into 0x29, and the check below masks with 0x3, so these bits
        // never change it.
        dirtyFlags = (itemExpanded ? 40L : 20L) | dirtyFlags;
      }
      // getDimension returns pixels; the expanded branch uses card_view_no_elevation and the
      // collapsed branch uses card_view_default_elevation.
      cardElevation = cardView.getResources()
          .getDimension(itemExpanded ? ro.fenbeto.pay.R.dimen.card_view_no_elevation
          : ro.fenbeto.pay.R.dimen.card_view_default_elevation);
      expansionViewBackground = itemExpanded
          ? DrawableResources.getDrawable(expansionView.getContext(),
          ro.fenbeto.pay.R.drawable.bg_ab_yellow_shadow) : null;
    } else {
      // These defaults never reach the views, because the update below needs the same 0x3 bits
      // that were zero on this path.
      expansionViewBackground = null;
      itemTitle = null;
      cardElevation = 0f;
    }
    // Views are touched only when the item changed or a full rebind was requested.
    if ((dirtyFlags & 0x3L) != 0) {
      cardView.setCardElevation(cardElevation);
      BackgroundAdapter.setBackground(expansionView, expansionViewBackground);
      // Runs on every such rebind, even when only the expanded state changed, so the checkmark
      // image is loaded again from the item title each time.
      ImageBindingAdapter.loadImageIntoView(checkmarkIv, itemTitle, DrawableResources.getDrawable(checkmarkIv.getContext(), ro.fenbeto.pay.R.drawable.ic_abonament_unlimited), false, true, false, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
