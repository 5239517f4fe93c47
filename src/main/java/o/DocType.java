/*
 * Data binding that shows one FlowTaskAwaitingNextTask as a row: a code line, a text value and an
 * icon. Setters and invalidateAll record what changed as bits in dirtyFlags and ask for a rebind.
 * executeBindings then takes those bits and writes to the views once. Bit 0x1 marks a new item and
 * bit 0x4 marks a full invalidation; either bit rewrites all views. The 0x80 and 0x100 bits record
 * whether the item was focused, and that choice decides whether the highlight is read.
 */
package o;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DocType extends DocTypeBinding  {

    private final RelativeLayout rootLayout;

    /**
     * mapBindings fills four slots from the inflated root; the private constructor reads slot 0 as
     * the root layout, 1 as the icon, 2 as the title and 3 as the value.
     */
    public DocType(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DocType(BindingComponent bindingComponent, View root, Object[] _ui) {
        super(bindingComponent, root
            , (TextView) _ui[2]
            , (TextView) _ui[3]
            , (IconImageView) _ui[1]
            );
        // Clears the tags that locate the bound views during mapping, once the views are held in
        // fields.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.rootLayout = (RelativeLayout) _ui[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes every view even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, because setters and executeBindings may run on different
        // threads.
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x1, which is inside the 0x5 mask that executeBindings checks, so a new item
     * rewrites all views.
     */
    @Override
    public void setItem(FlowTaskAwaitingNextTask Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Always returns false, so changes reported through this callback never mark the binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a setter called during
        // binding marks a new rebind and its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlowTaskAwaitingNextTask Item = item;
        // Mask 0x5 covers the item bit 0x1 and the invalidate bit 0x4; after construction the
        // flags are 0x4, and 0x4 & 0x5 is nonzero.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        int titleViewColor = 0;
        Drawable ItemIcon;
        boolean imageViewEnabled;
        java.lang.String ItemIconUrl;
        java.lang.String[] titleViewFormatArgs;
        boolean titleViewVisible;
        java.lang.String ItemText;
        boolean ItemFocused;

        if (itemDirtyFlags != 0) {
            java.lang.String ItemCode;
            boolean ItemDisabled;
            // A null item leaves the text and icon empty and counts as not disabled, so the icon
            // stays enabled.
            if (Item != null) {
                ItemText = Item.getText();
                ItemDisabled = Item.isDisabled();
                // the code is read through an indirect call
                ItemCode = (java.lang.String) FlowTaskAwaitingNextTask.dispatch(new Object[]{Item}, 1051722809, -1051722809, System.identityHashCode(Item));
                ItemFocused = Item.isFocused();
                ItemIconUrl = Item.getIconUrl();
                ItemIcon = Item.getIcon();
            } else {
                ItemText = null;
                ItemIconUrl = null;
                ItemIcon = null;
                ItemFocused = false;
                ItemCode = null;
                ItemDisabled = false;
            }
            if (itemDirtyFlags != 0) {
                if (ItemFocused) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            imageViewEnabled = !ItemDisabled;
            // Title shown only when the code is non-empty; e.g. a null or "" code hides it.
            boolean ItemCodeEmpty = android.text.TextUtils.isEmpty(ItemCode);
            titleViewFormatArgs = FormatArgs.normalize(new java.lang.String[]{ItemCode});
            titleViewVisible = !ItemCodeEmpty;
        } else {
            ItemIcon = null;
            imageViewEnabled = false;
            ItemIconUrl = null;
            titleViewFormatArgs = null;
            titleViewVisible = false;
            ItemText = null;
            ItemFocused = false;
        }
        // the highlight is only read when the item is not focused
        boolean ItemHighlighted = (dirtyFlags & 0x80L) != 0 && Item != null ? Item.isHighlighted() : false;
        long bindingFlags = dirtyFlags & 0x5L;
        int valueViewColor;
        if (bindingFlags != 0) {
            // Focus forces the highlighted colors, so a focused item is white whatever
            // isHighlighted would return; otherwise white if highlighted, black if not.
            if (ItemFocused) {
                ItemHighlighted = true;
            }
            dirtyFlags = bindingFlags != 0 ? (ItemHighlighted ? 80L : 40L) | dirtyFlags : dirtyFlags;
            valueViewColor = getColorFromResource(valueView, ItemHighlighted ? ro.fenbeto.pay.R.color.white : ro.fenbeto.pay.R.color.black);
            TextView colorView;
            int colorRes;
            if (ItemHighlighted) {
                colorView = titleView;
                colorRes = ro.fenbeto.pay.R.color.white;
            } else {
                colorView = titleView;
                colorRes = ro.fenbeto.pay.R.color.black;
            }
            titleViewColor = getColorFromResource(colorView, colorRes);
        } else {
            valueViewColor = 0;
        }
        // Every view is written together whenever either masked bit is set, so there is no
        // per-field partial update.
        if ((dirtyFlags & 0x5L) != 0) {
            titleView.setTextColor(titleViewColor);
            VisibilityBindingAdapter.setVisible(titleView, titleViewVisible);
            FormatBindingAdapter.setFormattedText(titleView,
                    titleView.getResources().getString(ResourceIds.Strings.docTypeTitleFormat),
                    titleViewFormatArgs);
            TextBindingAdapter.setText(valueView, ItemText);
            valueView.setTextColor(valueViewColor);
            imageView.setEnabled(imageViewEnabled);
            ImageBindingAdapter.loadImage(imageView, ItemIconUrl, ItemIcon, false, false, false, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
