/*
 * Data-binding class for a layout with a root ConstraintLayout, a toolbar and a fragment
 * container. It maps the views once and then writes the title into the toolbar whenever a
 * rebinding runs. Changes are tracked in a dirty-flag bitmask guarded by the instance lock.
 * setTitle sets bit 1 and invalidateAllBindings assigns 2; applyBindings takes and clears the mask
 * before touching the toolbar.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class ContainerFragmentBinding extends ContainerFragmentBindingBase {
    /**
     * Maps view IDs to slots in the views array; the fragment container is the only view looked up
     * here by ID.
     */
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(ro.fenbeto.pay.R.id.fragmentContainer, 2);
    }

    public ContainerFragmentBinding(BindingComponent component, View view) {
        // The array has three slots: 0 is the root, 1 the toolbar and 2 the fragment container,
        // matching the casts below.
        this(component, view, mapViews(component, view, 3, null, viewIdMap));
    }

    private ContainerFragmentBinding(BindingComponent component, View view, Object[] views) {
        super(component, view, (androidx.fragment.app.FragmentContainerView) views[2], (androidx.appcompat.widget.Toolbar) views[1]);
        // Starting at -1 sets every bit, so all bindings count as dirty until
        // invalidateAllBindings replaces the value.
        this.dirtyFlags = -1;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.toolbar.setTag(null);
        attachRoot(view);
        invalidateAllBindings();
    }

    @Override
    public void invalidateAllBindings() {
        synchronized (this) {
            // Bit 2 stands for a full refresh. applyBindings tests mask 3, so the title is still
            // written after this assignment.
            this.dirtyFlags = 2;
        }
        requestRebinding();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(579);
        super.requestRebinding();
    }

    @Override
    public void applyBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The mask is cleared inside the lock, so a setTitle that runs during the update sets
            // fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String titleValue = this.title;
        // Mask 3 covers the title bit 1 and the refresh bit 2. For example, flags 2 after
        // invalidateAllBindings still sets the title, and flags 0 skips the write.
        if ((flags & 3) != 0) {
            this.toolbar.setTitle(titleValue);
        }
    }

    @Override
    public boolean onFieldChanged(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }
}
