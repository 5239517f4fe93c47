/*
 * Binds a layout whose root is a RootContainer holding one FocusedCardView and binds no variables,
 * so its rebind cycle only tracks and clears a dirty flag. invalidateAll marks it dirty and
 * requests a rebind, hasPendingBindings reports the flag, and executeBindings clears it.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import app.FocusedCardView;
import shared.BindingComponent;

public final class FocusedCardBindingImpl extends FocusedCardBinding {

    /**
     * Maps the focusedCard view id to slot 1 of the two-slot bindings array; slot 0 holds the root
     * container.
     */
    private static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        idIndexes.put(ro.fenbeto.pay.R.id.focusedCard, 1);
    }

    private final RootContainer binding;
    /**
     * Starts at -1, with all bits set, so the view counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public FocusedCardBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idIndexes));
    }
    private FocusedCardBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((FocusedCardView) bindings[1])
        );
        this.binding = (RootContainer) bindings[0];
        this.binding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object variable, int sourceId) {
        return false;
    }
}
