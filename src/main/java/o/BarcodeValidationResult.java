/*
 * Binds an info card layout: the icon, text and all-caps setters each store a value, set one dirty
 * bit and request a rebind, and executeBindings later applies only what changed to the text view.
 * The bits are 1 for icon, 2 for text, 4 for all caps and 8 for the whole card; every check in
 * executeBindings also tests bit 8, so invalidateAll, which sets only 8, reapplies everything.
 */
package o;

import shared.BindingComponent;
import common.TextViewBindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BarcodeValidationResult extends InfoCardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final InfoCardView cardView;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.cardWelcomeInfoRecycler, 2);
    }

    public BarcodeValidationResult(BindingComponent tag, View root) {
        // The bindings array has three slots; the static map places the recycler view id at index
        // 2, and the private constructor reads index 0 as the card and index 1 as the text view.
        this(tag, root, mapBindings(tag, root, 3, null, sViewsWithIds));
    }

    private BarcodeValidationResult(BindingComponent tag, View root, Object[] objArr) {
        super(tag, root, (RecyclerView) objArr[2], (TextView) objArr[1]);
        // All bits stay set only until invalidateAll below narrows them to the full-rebind bit 8.
        this.dirtyFlags = -1;
        this.infoText.setTag(null);
        this.cardView = (InfoCardView) objArr[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(614);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(615);
        super.requestRebind();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Flags are copied and cleared under the lock before anything is applied, so a setter
            // called meanwhile sets a fresh bit and requests another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        Drawable icon2 = this.icon;
        String text2 = this.text;
        boolean allCaps2 = this.allCaps;
        if ((9 & dirtyFlags2) != 0) {
            TextViewBindings.setStartDrawable(this.infoText, icon2);
        }
        if ((10 & dirtyFlags2) != 0) {
            TextBindings.setText(this.infoText, text2);
        }
        if ((12 & dirtyFlags2) != 0) {
            // setAllCaps is applied only when the build SDK is 14 or higher.
            if (getBuildSdkInt() >= 14) {
                this.infoText.setAllCaps(allCaps2);
            }
        }
        // Card background colour and elevation come from resources and are set only on a full
        // invalidation.
        if ((dirtyFlags2 & 8) != 0) {
            InfoCardView cardView2 = this.cardView;
            cardView2.setCardBackgroundColor(getColorFromResource(cardView2, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
            InfoCardView cardView3 = this.cardView;
            cardView3.setCardElevation(cardView3.getResources().getDimension(ro.fenbeto.pay.R.dimen.card_view_default_elevation));
        }
    }
}
