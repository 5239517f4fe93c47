/*
 * Data binding for one bubble view that binds nothing itself. It only tracks a dirty flag, so the
 * framework knows when a rebind is pending.
 */
package o;

import shared.BindingComponent;

import android.view.View;

public final class ViewDataBindingImpl extends OnfidoCaptureValidationBubbleContent {
    private long mDirtyFlags = -1;

    public ViewDataBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings is asked for one view, and its slot 0 becomes the bubble view passed to the
        // superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ViewDataBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ValidationBubbleView) objArr[0]);
        contentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings clears it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means changes to observed fields never mark this binding dirty.
        return false;
    }
}
