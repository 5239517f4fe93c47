/*
 * Implements the stepper header binding. setTitle and setFlag store their values, set a dirty bit
 * and request a rebind; executeBindings later reads and clears the bits under the lock and applies
 * only the affected view updates. The flag toggles visibility of the header content against the
 * toolbar, and the title goes to the toolbar.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import o.ViewBindingAdapters;

public final class StepperHeaderBindingImpl extends StepperHeaderBinding {

    /**
     * Only the stepper view is found by id, in slot 6; slots 0 to 5 of the seven-slot array hold
     * the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is the title, 0x2 the flag and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.stepperView, 6);
    }

    public StepperHeaderBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseDataBinding.buildBindingArgs(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private StepperHeaderBindingImpl(BindingComponent bindingComponent, View root, Object[] bindingArgs) {
        super(bindingComponent, root, ((PagoCompany) bindingArgs[3]), ((TextView) bindingArgs[5]), ((TextView) bindingArgs[4]), ((View) bindingArgs[2]), ((StepperView) bindingArgs[6]), ((androidx.appcompat.widget.Toolbar) bindingArgs[1]));
        this.companyBinding.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindingArgs[0]);
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Neither variable is an observable field, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.textValue = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean Flag) {
        this.flagValue = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String textValue = null;
        boolean flagValueSafeUnbox = false;
        boolean flagValueFlagValueSafeUnboxBooleanFalse = false;
        // Copying and zeroing the flags in one locked step means a setter that runs meanwhile sets
        // its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        textValue = this.textValue;
        Boolean flagValue = this.flagValue;

        // Mask 0x6 runs for a flag change or a full invalidation. With a true flag, the company,
        // title, subtitle and content views get true and the toolbar gets false; with false, it is
        // the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            flagValueSafeUnbox = BaseDataBinding.safeUnbox(flagValue);
            flagValueFlagValueSafeUnboxBooleanFalse = BaseDataBinding.safeUnbox(Boolean.valueOf(!flagValueSafeUnbox));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.companyBinding, flagValueSafeUnbox);
            ViewBindingAdapters.setVisible(this.titleView, flagValueSafeUnbox);
            ViewBindingAdapters.setVisible(this.subtitleView, flagValueSafeUnbox);
            ViewBindingAdapters.setVisible(this.contentView, flagValueSafeUnbox);
            ViewBindingAdapters.setVisible(this.toolbar, flagValueFlagValueSafeUnboxBooleanFalse);
        }
        // Mask 0x5 applies the title on a title change or a full invalidation, so a flag-only
        // change (0x2) leaves the toolbar title alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setTitle(textValue);
        }
    }
}
