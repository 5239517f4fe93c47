/*
 * Data-binding class that locates the layout's views, hands them to the base binding and fills
 * four of them from fixed string resources. A single dirty bit decides whether the texts are
 * applied; invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public final class PromoScreenBinding extends PromoScreenBindingBase {
    /**
     * Lists views found by id rather than by binding tag, each with its slot in the bindings
     * array: slots 5 to 9 of 10.
     */
    private static final SparseIntArray ID_MAP = new SparseIntArray();
    /**
     * -1 has every bit set, so bindings count as pending from the start; the constructor's
     * invalidateAll then narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    static {
        ID_MAP.put(ro.fenbeto.pay.R.id.startMargin, 5);
        ID_MAP.put(ro.fenbeto.pay.R.id.endMargin, 6);
        ID_MAP.put(ro.fenbeto.pay.R.id.promoBackground, 7);
        ID_MAP.put(ro.fenbeto.pay.R.id.promoIcon, 8);
        ID_MAP.put(ro.fenbeto.pay.R.id.backgroundWaves, 9);
    }

    public PromoScreenBinding(BindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a 10-slot array, placing each
        // view listed in ID_MAP at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, ID_MAP));
    }

    private PromoScreenBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[9], (TextView) bindings[2], (Button) bindings[3], (Guideline) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (Button) bindings[4], (Guideline) bindings[5], (TextView) bindings[1]);
        // Binding tags are cleared once the views have been located.
        this.promoPagerMessage.setTag(null);
        this.promoPagerPosition.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.skipBtn.setTag(null);
        this.titleImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by the instance lock; requestRebind runs outside it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so an invalidation that arrives during binding sets
        // the flag again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Each string is resolved through the target view's own Resources.
            TextBindingAdapter.setTextIfChanged(this.promoPagerMessage, this.promoPagerMessage.getResources().getString(ro.fenbeto.pay.R.string.pago_promo_screen_content));
            TextBindingAdapter.setTextIfChanged(this.promoPagerPosition, this.promoPagerPosition.getResources().getString(ro.fenbeto.pay.R.string.pago_promo_screen_continue_btn));
            TextBindingAdapter.setTextIfChanged(this.skipBtn, this.skipBtn.getResources().getString(ro.fenbeto.pay.R.string.pago_promo_screen_skip_btn));
            TextBindingAdapter.setTextIfChanged(this.titleImage, this.titleImage.getResources().getString(ro.fenbeto.pay.R.string.pago_promo_screen_title));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }
}
