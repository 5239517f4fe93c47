/*
 * Binds one OrderCardItem to a card layout. The constructor collects the views into an array and
 * hands them to the base. It then schedules a first bind. setItem and invalidateAll record what
 * changed in mDirtyFlags under the object's lock and request a rebind. executeBindings takes a
 * snapshot of those flags and clears them. It reads the item, formats the pan text and pushes the
 * values into the texts, the image and the button.
 */
package domain;

import o.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.pay.R;
import shared.BindingComponent;

public final class OrderCardBinding extends OrderCardBindingBase {

    /**
     * Gives the view with id orderCardButton index 5 in the array filled by mapBindings. The
     * private constructor casts that slot to the ImageView it passes to the base.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 comes from setItem and 0x2 from invalidateAll. executeBindings
     * copies the bits and resets them to zero under the lock.
     */
    private long mDirtyFlags;
    private final OrderCardLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.orderCardButton, 5);
    }

    public OrderCardBinding(BindingComponent bindingComponent, View root) {
        // Fills a 6-slot array: slot 0 is the root OrderCardLayout, and slots 1 to 5 go to the
        // base constructor in the order shown below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OrderCardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[3],
            (TextView) bindings[4],
            (ImageView) bindings[5],
            (CardButton) bindings[1],
            (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.panText.setTag(null);
        this.holderNameText.setTag(null);
        this.rootLayout = (OrderCardLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardImage.setTag(null);
        this.cardButton.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views are set to default values even before any item is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still passes
            // the 0x3 test, so executeBindings does a full pass either way.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(OrderCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a change lands either in the current
            // snapshot or in the next one.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemPan = null;
        String formattedPan = null;
        String itemHolderName = null;
        boolean isItemActive = false;
        boolean isItemIsLoading = false;
        String itemLastFourDigits = null;
        String itemPanLabel = null;
        boolean panItemNull = false;

        synchronized(this) {
            // Copying and clearing in one locked step means a setItem that arrives during binding
            // sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderCardItem item = mItem;
        // Either bit (0x1 item or 0x2 invalidate) causes the item to be read. With a null item,
        // every value stays null or false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    itemPan = item.getPan();
                    isItemActive = item.isActive();
                    itemPanLabel = item.getPanLabel();
                    itemHolderName = item.getHolderName();
                    itemLastFourDigits = item.getLastFourDigits();
                    isItemIsLoading = (Boolean) OrderCardItem.isStateEnabled(new Object[]{item}, 98837758, -98837758, System.identityHashCode(item));
                }


                // true when the item has a pan
                panItemNull = (itemPan) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(panItemNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The pan text is formatted even for a null item; last four digits and label are
                // passed in that order as the two format arguments.
                formattedPan = String.format(this.panText.getResources().getString(R.string.order_cards_pan), itemLastFourDigits, itemPanLabel);
        }
        // itemPan is kept only when the item had a pan. Otherwise null goes to the image loader
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!panItemNull) {
                itemPan = null;
            }
        } else {
            itemPan = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setTextIfChanged(this.panText, formattedPan);
            TextBindingAdapter.setTextIfChanged(this.holderNameText, itemHolderName);

            this.cardImage.setEnabled(isItemActive);

            ImageBindingAdapters.loadImageIntoView(this.cardImage, itemPan, null, false, false, false, null);
            ButtonBindingAdapter.setLoading(this.cardButton, isItemIsLoading);
        }
    }

    @Override
    public boolean onResize(int localFieldId, Object obj, int width) {
        // Returns false for every field id and object.
        return  false;
    }
}
