/*
 * A binding for a layout with a root container, a linear layout and up to three included
 * sub-layouts, each bound through IncludedBinding. It binds no variables, so its dirty flag only
 * marks the first pass. That pass does nothing but clear the flag.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;

public final class MacData extends EncryptedPrivateKeyInfo {

    private final LinearLayout contentLayout;
    private final IncludedBinding firstIncluded;
    private final IncludedBinding secondIncluded;
    private final IncludedBinding thirdIncluded;
    private final RootContainerView rootContainer;
    private long dirtyFlags;

    public MacData(BindingComponent bindingComponent, View view) {
        // 5 is the size of the views array, slots 0 to 4; the two nulls mean there is no include
        // table and no id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private MacData(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        IncludedBinding firstBinding;
        IncludedBinding secondBinding;
        IncludedBinding thirdBinding;
        this.dirtyFlags = -1;
        this.rootContainer = (RootContainerView) views[0];
        this.rootContainer.setTag(null);
        this.contentLayout = (LinearLayout) views[1];
        this.contentLayout.setTag(null);
        // Slots 2 to 4 may be null when the layout lacks that view, and the matching field is then
        // null, so code that uses these fields must check for null.
        if (views[2] != null) {
            firstBinding = IncludedBinding.bind((View) views[2]);
        } else {
            firstBinding = null;
        }
        this.firstIncluded = firstBinding;
        if (views[3] != null) {
            secondBinding = IncludedBinding.bind((View) views[3]);
        } else {
            secondBinding = null;
        }
        this.secondIncluded = secondBinding;
        if (views[4] != null) {
            thirdBinding = IncludedBinding.bind((View) views[4]);
        } else {
            thirdBinding = null;
        }
        this.thirdIncluded = thirdBinding;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, because there are no variables to track separately.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // There are no values to push. Clearing the flag is what lets hasPendingBindings return
        // false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are bound, so any change is ignored.
        return false;
    }
}
