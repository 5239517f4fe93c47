/*
 * Binds a layout whose root is a LinearLayout holding one phones list container view. The
 * constructor collects the views into a two-slot array, hands slot 1 to the superclass, keeps slot
 * 0 as the root, and marks everything dirty to schedule a rebind.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class PhonesListBindingImpl extends
        OnfidoCaptureValidationBubbleVisibilityCommandInvisible {

    /**
     * Puts the container's view id in bindings slot 1; slot 0 holds the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ro.fenbeto.pay.R.id.phones_list_container, 1);
    }

    private final LinearLayout container;
    /**
     * All bits stay set until the constructor calls markAllDirty, which narrows them to bit 0.
     */
    private long dirtyFlags = -1L;

    public PhonesListBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private PhonesListBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PhonesListContainer) bindings[1]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        tagRoot(root);
        markAllDirty();
    }

    @Override
    public void markAllDirty() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        scheduleRebind();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void applyBindings() {
        synchronized (this) {
            // Nothing is pushed to views here; this only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChanged(int localFieldId, Object data, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
