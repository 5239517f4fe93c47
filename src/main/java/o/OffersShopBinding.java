/*
 * Data binding for a layout whose root RelativeLayout holds a message TextView and a RecyclerView.
 * Its one binding sets the TextView's text from a string resource when the lowest dirty bit is
 * set, which the constructor's invalidateAll guarantees. No observable fields are watched.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OffersShopBinding extends OffersShopBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Only the RecyclerView is located by id. mapBindings puts it at slot 2 of the three-slot
        // array, with the root at slot 0 and the TextView at slot 1.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.offersShopRV, 2);
    }

    public OffersShopBinding(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private OffersShopBinding(BindingComponent component, View view, Object[] objArr) {
        super(component, view, (TextView) objArr[1], (RecyclerView) objArr[2]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.emptyMessage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, and the view work runs outside it, so a
            // rebind requested in the meantime sets fresh flags.
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            TextBindings.setTextIfChanged(this.emptyMessage, this.emptyMessage.getResources().getString(ro.fenbeto.pay.R.string.offers_shop_dialog_empty));
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
