/*
 * Builds the location search binding by mapping the layout into a three-slot array. Slot 0 is the
 * ConstraintLayout root, slot 1 the clear button image and slot 2 the text field; the last two are
 * handed to the base class. Nothing is bound to these views, so the one dirty bit is only set by
 * invalidateAll and cleared by executeBindings.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import shared.BindingComponent;

public final class LocationSearchBindingImpl extends LocationSearchBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.locationSearchClearBtn, 1);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.locationSearchEditText, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, since the flags
            // start at -1 and the constructor's invalidateAll leaves 0x1.
            return mDirtyFlags != 0;
        }
    }
    public LocationSearchBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LocationSearchBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): all
