package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's bindings: the library's ViewDataBinding under the name that they extend.
 * Some bindings override the library's names (invalidateAll, hasPendingBindings, executeBindings, onFieldChange),
 * others the names below; the names of one member call each other in a ring, and a binding overrides one of them.
 */
public abstract class updateWork extends ViewDataBinding {

    protected updateWork(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** invalidateAll under the bindings' name: marks every binding dirty and asks for a rebind. */
    public void ActivityViewModelLazyKtviewModels2() {
        markAllDirty();
    }

    /** invalidateAll under another of the bindings' names. */
    public void markAllDirty() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        ActivityViewModelLazyKtviewModels2();
    }

    /** hasPendingBindings under the bindings' name. */
    public boolean viewModelsdefault() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return viewModelsdefault();
    }

    /** executeBindings under the bindings' name: writes the dirty values to the views. */
    public void write() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        write();
    }

    /** onFieldChange under the bindings' name: whether a change of an observed field dirties the binding. */
    public boolean write(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return write(localFieldId, object, fieldId);
    }

    /** The bindings set their variables through their own setters and take none by id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** requestRebind under the bindings' name. */
    protected void ActivityViewModelLazyKtviewModels1() {
        requestRebind();
    }

    /** setRootTag under the bindings' names: tags the root view with this binding. */
    protected void RemoteActionCompatParcelizer(View view) {
        setRootTag(view);
    }

    /** getBuildSdkInt under the bindings' name: the SDK level that a binding checks before a newer call. */
    protected static int RemoteActionCompatParcelizer() {
        return getBuildSdkInt();
    }

    protected void tagRootView(View view) {
        setRootTag(view);
    }

    /** mapBindings under the bindings' names: the views of the layout, by their index in it. */
    protected static Object[] adH_(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected static Object[] collectViews(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
