package o;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The base of the bindings that call the library's ViewDataBinding members under a second set of names
 * (invalidateAllBindings/invalidateBindings, hasPendingChanges, applyBindings, onFieldChanged/onObservedFieldChanged,
 * requestRebinding/scheduleRebind, attachRoot, mapViews).
 * As in {@link updateWork}, the names of one member call each other in a ring and a binding overrides one of them.
 */
public abstract class ChangeTrackingBinding extends BaseDataBinding {

    protected ChangeTrackingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** invalidateAll under these bindings' name. */
    public void invalidateAllBindings() {
        invalidateBindings();
    }

    /** invalidateAll under another of these bindings' names. */
    public void invalidateBindings() {
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void invalidateAll() {
        invalidateAllBindings();
    }

    /** hasPendingBindings under these bindings' name. */
    public boolean hasPendingChanges() {
        return viewModelsdefault();
    }

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    /** executeBindings under these bindings' name. */
    public void applyBindings() {
        write();
    }

    @Override
    protected void executeBindings() {
        applyBindings();
    }

    /** onFieldChange under these bindings' name. */
    public boolean onFieldChanged(int localFieldId, Object object, int fieldId) {
        return onObservedFieldChanged(localFieldId, object, fieldId);
    }

    /** onFieldChange under another of these bindings' names. */
    public boolean onObservedFieldChanged(int localFieldId, Object object, int fieldId) {
        return write(localFieldId, object, fieldId);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChanged(localFieldId, object, fieldId);
    }

    /** requestRebind under these bindings' name. */
    protected void requestRebinding() {
        requestRebind();
    }

    /** requestRebind under another of these bindings' names. */
    protected void scheduleRebind() {
        requestRebind();
    }

    /** setRootTag under these bindings' name. */
    protected void attachRoot(View view) {
        setRootTag(view);
    }

    /** mapBindings under these bindings' name. */
    protected static Object[] mapViews(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return collectViews(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
