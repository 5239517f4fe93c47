/*
 * Binds a list layout that holds up to six rows: mapBindings collects eight tagged views, with
 * slots 0 and 1 for the container and the linear layout and slots 2 to 7 for the row roots, and
 * ConstraintRowBinding.bind wraps each row root. The binding has no variables, so a rebind only
 * clears the dirty flags.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;

public final class RowListBindingImpl extends RowListBinding {
    private long dirtyFlags;
    private final LinearLayout rowsLayout;
    private final ConstraintRowBinding fourthRow;

    private final ConstraintRowBinding fifthRow;
    private final ConstraintRowBinding thirdRow;
    private final ViewGroup container;
    private final ConstraintRowBinding secondRow;
    private final ConstraintRowBinding firstRow;
    private final ConstraintRowBinding sixthRow;

    public RowListBindingImpl(BindingComponent component, View view) {
        // The untagged-id map is null because every view needed here is found through its binding
        // tag.
        this(component, view, mapBindings(component, view, 8, null, null));
    }

    private RowListBindingImpl(BindingComponent component, View view, Object[] objArr) {
        super(component, view);
        this.dirtyFlags = -1L;
        ViewGroup containerView = (ViewGroup) objArr[0];
        this.container = containerView;
        containerView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.rowsLayout = linearLayout;
        linearLayout.setTag(null);
        // A missing slot leaves its row field null instead of calling bind, which would reject a
        // null view.
        this.firstRow = objArr[2] != null ? ConstraintRowBinding.bind((View) objArr[2]) : null;
        this.secondRow = objArr[3] != null ? ConstraintRowBinding.bind((View) objArr[3]) : null;
        this.thirdRow = objArr[4] != null ? ConstraintRowBinding.bind((View) objArr[4]) : null;
        this.fourthRow = objArr[5] != null ? ConstraintRowBinding.bind((View) objArr[5]) : null;
        this.fifthRow = objArr[6] != null ? ConstraintRowBinding.bind((View) objArr[6]) : null;
        this.sixthRow = objArr[7] != null ? ConstraintRowBinding.bind((View) objArr[7]) : null;
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.BaseDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The single all-dirty bit; no view depends on it, because executeBindings writes
            // nothing.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // app.BaseDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.BaseDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override // app.BaseDataBinding
    public final boolean onFieldChange(int variableId, Object variable, int bindingComponent) {
        return false;
    }
}
