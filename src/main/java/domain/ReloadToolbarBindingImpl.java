/*
 * Concrete binding for a toolbar layout with a title and a reload control. setTitle and setVisible
 * store their values, set dirty bits (0x1 title, 0x4 visible, 0x8 full refresh) and request a
 * rebind, and executeBindings clears the bits under the lock and updates only the affected views.
 * The visible flag drives two views in opposite directions: the content view is enabled when it is
 * true and the reload view when it is false.
 */
package domain;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import o.ViewBindingAdapters;

public final class ReloadToolbarBindingImpl extends ReloadToolbarBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 have no binding expressions and are looked up by id; slots 0 to 3 come
        // from the views the layout tags for binding.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.reloadImg, 4);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.divider, 5);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReloadToolbarBindingImpl(DataBindingComponent bindingComponent,
                                    View root) {
        // 6 is the array size, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReloadToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ReloadView) bindings[2]
                , (android.view.View) bindings[5]
                , (TitleView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        this.reloadView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so both views get a state on the first pass, even while
        // visible is still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (433 == variableId) {
            setTitle((String) variable);
        }
        else if (303 == variableId) {
            // This unboxes the argument, so a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(303);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean visible = mVisible;
        boolean visibleBoolean3_visibleBooleanFalse4 = false;

        // This is computed on every pass but only applied when the visible bit or the full-refresh
        // bit is set.
        visibleBoolean3_visibleBooleanFalse4 = (visible) == false;
        // Example: setVisible(true) gives dirtyFlags 0x4; 0x4 & 0xc is nonzero, so the reload view
        // is disabled and the content view enabled, while 0x4 & 0x9 is 0 and the title is left
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.setViewEnabled(this.reloadView, visibleBoolean3_visibleBooleanFalse4);
            ViewBindingAdapters.setViewEnabled(this.contentView, visible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleView.setTitle(title);
        }
    }
}
