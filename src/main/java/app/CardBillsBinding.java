/*
 * Binds a bills card view model to its inflated views. A 2-bit dirty mask drives updates: value 1
 * means the view model changed and value 2 means a full rebind. setBillsViewModel and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock. It then pushes elevation, background, icon image and the formatted bill count to the
 * views.
 */
package app;

import o.ImageBindingAdapters;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ro.fenbeto.pay.R;
import o.TextBindings;

public final class CardBillsBinding extends CardBillsBindingBase {
    /**
     * Maps IDs of views that have no binding expression to array slots 4 to 7; slots 0 to 3 hold
     * the views this class updates.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 from field setup, but the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags;
    private final TextView cardNumberText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topView, 4);
        sparseIntArray.put(R.id.titleTv, 5);
        sparseIntArray.put(R.id.expansionView, 6);
        sparseIntArray.put(R.id.TextView1, 7);
    }

    public CardBillsBinding(BindingComponent tag, View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(tag, root, mapBindings(tag, root, 8, null, sViewsWithIds));
    }

    private CardBillsBinding(BindingComponent tag, View root, Object[] bindings) {
        // Slot order must match the base constructor parameters: 7 first TextView, 0 card, 1
        // container, 6 expansion, 2 icon, 5 title, 4 top.
        super(tag, root, (TextView) bindings[7], (ElevatedCardView) bindings[0], (LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        this.icon.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.cardNumberText = textView;
        textView.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies defaults even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with the full-rebind value, which mask 3
            // still catches.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object value, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setBillsViewModel(BillsCardViewModel billsCardViewModel) {
        this.billsViewModel = billsCardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(544);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float f;
        boolean z;
        String str = null;
        Drawable draw2;
        int billsNumber;
        synchronized (this) {
            // Snapshot then clear under the lock, so a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillsCardViewModel billsCardViewModel = this.billsViewModel;
        String str2 = null;
        f = 0;
        draw2 = null;
        long j = dirtyFlags;
        // Mask 3 covers both bits; after invalidateAll, 2 & 3 = 2, so everything is reapplied.
        if ((j & 3) != 0) {
            if (billsCardViewModel != null) {
                String imageUrl = billsCardViewModel.getImageUrl();
                str = imageUrl;
                billsNumber = billsCardViewModel.getBillsCount();
                boolean z2 = billsCardViewModel.isSelected();
                z = z2;
            } else {
                // A null view model binds as a null URL, a count of 0 and not selected: default
                // elevation and no highlight background.
                str = null;
                billsNumber = 0;
                z = false;
            }
            if ((j & 3) != 0) {
                if (z) {
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            // The count is boxed into the format arguments; a count of 3 fills the resource's
            // placeholder with 3.
            str2 = String.format(this.cardNumberText.getResources().getString(R.string.pago_subscription_card_number_of_bills), Integer.valueOf(billsNumber));
            // getDimension returns pixels; a selected card drops its elevation while the yellow
            // background marks it instead.
            f = this.cardView.getResources().getDimension(z ? R.dimen.card_view_no_elevation : R.dimen.card_view_default_elevation);
            if (z) {
                // Only selected cards get this background; otherwise draw2 stays null and the
                // background is cleared.
                draw2 = DrawableResources.getDrawable(this.containerLayout.getContext(), R.drawable.bg_ab_yellow_shadow);
            }
            j = dirtyFlags;
        }
        if ((j & 3) != 0) {
            this.cardView.setCardElevation(f);
            ViewBindingAdapters.setBackground(this.containerLayout, draw2);
            // ic_super_bt is passed as the fallback drawable for the URL, which may be null.
            ImageBindingAdapters.loadImageIntoView(this.icon, str, DrawableResources.getDrawable(this.icon.getContext(), R.drawable.ic_super_bt), false, true, false, null);
            TextBindings.setTextIfChanged(this.cardNumberText, str2);
        }
    }
}
