/*
 * Data-binding implementation for a layout whose root is a ConstraintLayout holding the terms
 * RecyclerView. It binds no variables, so its only state is a dirty flag. Construction and
 * invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the instance lock. Field changes are ignored.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TermsListBindingImpl extends TermsListBinding {
    private static final SparseIntArray sparseIndex = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Maps the RecyclerView id to slot 1 of the array that mapBindings fills; slot 0 holds the
        // root, so the array has two slots.
        sparseIndex.put(ro.fenbeto.pay.R.id.termsRecycler, 1);
    }

    public TermsListBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sparseIndex));
    }

    private TermsListBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RecyclerView) objArr[1]);
        // The flag starts at -1, but the invalidateAll call at the end of the constructor sets it
        // to 1 before any rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
