/*
 * Data-binding class for a layout with views registered under the ids closeButton, icon, title and
 * info. The constructor has mapBindings collect the views into a five-slot array and passes them,
 * cast to their widget types, to the base constructor. Whether bindings are pending is held in one
 * dirty-flag word, which is read and written under the instance lock.
 */
package core;

import shared.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import o.DataBindingBase;

public final class BubbleTitleBinding extends BubbleTitleBindingBase {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is not listed here and
     * is read as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        BubbleTitleBinding.sViewsWithIds.put(ro.fenbeto.pay.R.id.closeButton, 1);
        BubbleTitleBinding.sViewsWithIds.put(common.resources.R.id.icon, 2);
        BubbleTitleBinding.sViewsWithIds.put(common.resources.R.id.title, 3);
        BubbleTitleBinding.sViewsWithIds.put(common.resources.R.id.info, 4);
    }

    public BubbleTitleBinding(final BindingComponent bindingComponent, final View view) {
        // Five slots: the root in slot 0 plus the four ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, BubbleTitleBinding.sViewsWithIds));
    }

    private BubbleTitleBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ImageView) array[1], (androidx.constraintlayout.widget.ConstraintLayout) array[0], (ImageView) array[2], (TextView) array[4], (TextView) array[3]);
        // -1 sets every bit; invalidateAll, called two lines later, replaces it with 1 and runs
        // executeBindings.
        this.mDirtyFlags = -1L;
        // Clears the root view's tag before setRootTag(view) is applied.
        this.rootView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void clearBindingFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set, so hasPendingBindings reports true from here until
            // clearBindingFlags stores 0.
            this.mDirtyFlags = 1L;
        }
        this.executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object value, final int changeId) {
        // Returning false tells the caller that no field change leads to a rebind.
        return false;
    }
}
