/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView for the card front. It has
 * no variables, so the binding only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class CardFrontBinding extends DocumentPartsAnnotationsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the card-front view id to slot 1 of the two-slot bindings array; slot 0 holds the
        // root layout.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.paymentCardFront, 1);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public CardFrontBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CardFrontBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // The -1 is overwritten at once by invalidateAll, which sets the single bit this binding
        // uses.
        mDirtyFlags = -1L;

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending state
            // that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }
}
