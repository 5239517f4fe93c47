/*
 * Data binding class for a layout made of a toolbar, a tab strip and a ViewPager2. It places the
 * mapped views into the TabsPagerBinding fields and, when bindings run, sets the toolbar title
 * from a string resource. A single dirty bit, set by invalidateAll, triggers that title update on
 * the next executeBindings. There are no bound variables, so onFieldChange never asks for a
 * rebind.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class IndexedValue extends TabsPagerBinding {
    /**
     * Maps view ids to slots in the array from mapBindings: tabs goes to 2 and viewPager to 3.
     * Slots 0 and 1 hold the root layout and the toolbar, which the constructor reads.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(ro.fenbeto.pay.R.id.tabs, 2);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.viewPager, 3);
    }

    public IndexedValue(BindingComponent bindingComponent, View root) {
        // Asks mapBindings for 4 slots so that the highest index used, 3, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private IndexedValue(BindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TabStrip) views[2], (androidx.appcompat.widget.Toolbar) views[1], (ViewPager2) views[3]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        rootLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the toolbar title is set on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a concurrent invalidateAll is
            // either seen in this pass or kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0 is set by the field's initial value and by invalidateAll, so the title is applied
        // only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0L) {
            toolbar.setTitle(toolbar.getResources().getString(ro.fenbeto.pay.R.string.empty));
        }
    }
}
