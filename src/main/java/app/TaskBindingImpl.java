/*
 * Binds a layout that has no binding expressions. The constructor maps two views, gives the
 * ProgressPanel found by id to the base class and clears the root's tag. executeBindings only
 * clears the dirty bit set by invalidateAll and touches no view.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import o.DataBindingBase;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TaskBindingImpl extends TaskBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is used. Apart from this initial -1, only invalidateAll sets it, and the -1 keeps
     * hasPendingBindings true until then.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootView;

    // Views without binding expressions, mapped to their index in the bindings array.
    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.progressView, 1);
    }

    public TaskBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TaskBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressPanel) bindings[1]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock still matters, because hasPendingBindings reads the same field
        // and returns false only after this runs.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
