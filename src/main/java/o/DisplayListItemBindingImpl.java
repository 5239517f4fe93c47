/*
 * Binds a DisplayListItem, an icon and a click listener onto a row of four views under a
 * ConstraintLayout root. Each setter stores its value, ORs one bit into dirtyFlags, notifies its
 * property id and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose bits are set.
 */
package o;

import app.TextBindingAdapter;
import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class DisplayListItemBindingImpl extends DisplayListItemBinding {
    /**
     * Bits are 0x1 for the item, 0x2 for the icon, 0x4 for the click listener and 0x10 for full
     * invalidation; the initial -1 is replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public DisplayListItemBindingImpl(BindingComponent hardwareListener, View root) {
        // mapBindings fills five slots: slot 0 is the root layout, and slots 1 to 4 go to the
        // superclass as its view fields.
        this(hardwareListener, root, mapBindings(hardwareListener, root, 5, null, null));
    }
    private DisplayListItemBindingImpl(BindingComponent hardwareListener, View root, Object[] bindings) {
        super(hardwareListener, root
                , (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.detailText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.amountCtaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so earlier bits are dropped; 0x10 alone matches
            // every mask tested in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDisplayListItem(DisplayListItem value) {
        this.displayListItem = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable value) {
        this.icon = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener value) {
        this.clickListener = value;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter that runs during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String formattedDetail = null;
        DisplayListItem displayListItem = this.displayListItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDetail = null;
        android.graphics.drawable.Drawable icon = this.icon;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String AmountCTA = null;

        // Mask 0x11 means the item changed or everything was invalidated. For example, after only
        // setIcon the flags are 0x2, so 0x2 & 0x11 is 0 and the texts stay as they are, while 0x2
        // & 0x12 rebinds the icon.
        if ((dirtyFlags & 0x11L) != 0) {

                if (displayListItem != null) {
                    itemTitle = displayListItem.getTitle();
                    itemDetail = displayListItem.getDetail();
                    AmountCTA = displayListItem.getAmountCta();
                }

                // A null item leaves itemDetail null, so the format call below still runs, with a
                // null argument.
                if (itemDetail != null) {
                    formattedDetail = itemDetail.toString();
                }

                formattedDetail = java.lang.String.format(detailText.getResources().getString(CaptureValidationBubblePresenter_Factory.string.display_list_item_detail_format),
                    formattedDetail);
        }
        // Mask 0x14 means the listener changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            this.constraintLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setTextIfChanged(this.detailText, formattedDetail);
            TextBindingAdapter.setTextIfChanged(this.titleText, itemTitle);
            TextBindingAdapter.setTextIfChanged(this.amountCtaText, AmountCTA);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageBindingAdapters.tintAndSetDrawable(this.iconImage, icon, 0);
        }
    }
}
