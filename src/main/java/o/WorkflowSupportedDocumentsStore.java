/*
 * Concrete binding for a layout with a stepper list and a view pager. It captures those two views
 * by id into the base class and keeps the root container, but binds no values. Its dirty flag is
 * set by invalidateAll and cleared by executeBindings, so hasPendingBindings is true only between
 * those two calls.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class WorkflowSupportedDocumentsStore extends OnfidoAPI {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.stepperRecyclerView, 1);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.viewPager, 2);
    }

    public WorkflowSupportedDocumentsStore(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private WorkflowSupportedDocumentsStore(BindingComponent bindingComponent, View view, Object[] views) {
        // Slots 1 and 2 come from the id table and are cast to the base types; slot 0 is the root
        // container.
        super(bindingComponent, view, (UIEventOnFragmentResultOnNfcFlowResult) views[1], (UIEventOnStop) views[2]);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.container.setTag(null);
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
