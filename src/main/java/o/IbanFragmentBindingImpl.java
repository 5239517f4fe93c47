/*
 * Binds a fragment layout's views into the fields of IbanFragmentBinding and keeps one button's
 * enabled state in step with a Boolean value. Setting the value marks a dirty bit and schedules a
 * rebind. executeBindings later reads and clears the dirty bits under the instance lock and, when
 * any bit is set, applies the value to the button.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.view.View;

public final class IbanFragmentBindingImpl extends IbanFragmentBinding {

    /**
     * Maps view ids to their slots in the bindings array; the root at slot 0 and the button at
     * slot 1 are not listed, so mapBindings finds them by their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 2);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 3);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 4);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.infoSelectIban, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.ibansRecycler, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IbanFragmentBindingImpl(BindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private IbanFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , (Guideline) bindings[4]
            , (RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (Guideline) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags used during binding lookup so they do not stay on the views.
        this.mButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit, replacing the initial all-ones value so the next
        // executeBindings runs once.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setValue(java.lang.Boolean Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock so a setValue arriving during binding
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean value = this.value;
        boolean valueGetValue = false;

        // Either bit triggers the same work: a value change or a full rebind re-applies the button
        // state.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null value into false, so a null value disables the button.
                valueGetValue = safeUnbox(value);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewEnabled(this.mButton, valueGetValue);
        }
    }
    // bit 0 (0x1L): value changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
