/*
 * Data binding that shows one set of views when enabled is true and another set when it is false.
 * setEnabled and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears those bits in one locked step, then sets the visibility of all
 * five views. onFieldChange reports no observed fields.
 */
package internal;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import o.ViewBindingAdapters;

public final class VisibilityToggleBindingImpl extends VisibilityToggleBinding {
    // Bit 0: the enabled variable changed, bit 1: everything was invalidated.
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    public VisibilityToggleBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings collects six views from the layout. Index 0 is the root ConstraintLayout,
        // and indices 1 to 5 are handed to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    private VisibilityToggleBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (PagoCompany) objArr[3], (TextView) objArr[5], (TextView) objArr[4], (StatusView) objArr[2], (Toolbar) objArr[1]);
        // Starts with every bit set; invalidateAll below replaces this with bit 1 and requests the
        // first rebind.
        this.dirtyFlags = -1;
        this.enabledView.setTag((Object) null);
        this.enabledLabel.setTag((Object) null);
        this.enabledDetail.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.disabledView.setTag((Object) null);
        this.disabledLabel.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidateAll or setEnabled call until executeBindings clears
            // the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        synchronized (this) {
            // Reading and zeroing under the lock means a change made during the rest of this
            // method leaves a bit set for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.enabled;
        boolean z3 = false;
        // Mask 3 covers both bits, so either an enabled change or a full invalidate updates the
        // views; with no bits set, nothing is touched.
        long i = j & 3;
        if (i != 0) {
            // For example, enabled true gives z2 true and z false, which shows enabledView,
            // enabledLabel and enabledDetail and hides disabledView and disabledLabel.
            z2 = safeUnbox(bool);
            z3 = !z2;
            z = safeUnbox(Boolean.valueOf(z3));
        } else {
            z = false;
            z2 = false;
        }
        if (i != 0) {
            ViewBindingAdapters.setVisible(this.enabledView, z2);
            ViewBindingAdapters.setVisible(this.enabledLabel, z2);
            ViewBindingAdapters.setVisible(this.enabledDetail, z2);
            ViewBindingAdapters.setVisible(this.disabledView, z);
            ViewBindingAdapters.setVisible(this.disabledLabel, z);
        }
    }
}
