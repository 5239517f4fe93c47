/*
 * Concrete binding for the credit card welcome layout that finds the views, stores four values and
 * copies them into the views on the next rebind. Each setter saves its value, sets its own bit in
 * mDirtyFlags, notifies listeners with its variable id and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose bit, or the
 * full-refresh bit 0x10, is set. setVariable routes generic id-based calls onto the same setters.
 */
package domain;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.PagerView;
import o.TextBindings;

public final class CreditCardWelcomeBindingImpl extends CreditCardWelcomeBinding {

    /**
     * Maps the layout ids of views without binding expressions to fixed slots 5 to 11 of the
     * bindings array; slots 0 to 4 are filled from the views the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardWelcomeHeader, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 8);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardWelcomeHeaderSpace, 9);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardWelcomePager, 10);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardWelcomeTabs, 11);
    }
    /**
     * Bits are 0x1 button text, 0x2 description, 0x4 subtitle, 0x8 enabled and 0x10 rebind
     * everything; the field starts with all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreditCardWelcomeBindingImpl(DataBindingComponent bindingComponent,
                                        View root) {
        // 12 is the array size, one slot for each view index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CreditCardWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.Space) bindings[9]
                , (PagerView) bindings[10]
                , (TabsView) bindings[11]
                , (TrackedView) bindings[7]
                , (TrackedView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                );
        // Clears the binding tags left on the bound views once they have been mapped into fields.
        this.button.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all four values, nulls
        // included, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending single bits, which loses
                // nothing because 0x10 is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        if (91 == variableId) {
            setButtonText((String) variable);
        }
        else if (570 == variableId) {
            setDescription((String) variable);
        }
        else if (116 == variableId) {
            setSubtitle((String) variable);
        }
        else if (292 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // mDirtyFlags and clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(292);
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
            // Snapshot and clear happen together; a setter that runs after this point keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        java.lang.String description = mDescription;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean enabled = mEnabled;
        boolean enabledBoolean = false;

        // A null enabled value unboxes to false.
        enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);

        if ((dirtyFlags & 0x11L) != 0) {
            TextBindings.setTextIfChanged(this.button, buttonText);
        }
        // Example: after only setSubtitle, dirtyFlags is 0x4; 0x4 & 0x11 is 0 and 0x4 & 0x14 is
        // 0x4, so only the subtitle view is updated.
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindings.setTextIfChanged(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The enabled value is applied to the image view, not to the button.
            ViewAdapters.setEnabled(this.imageView, enabledBoolean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindings.setTextIfChanged(this.descriptionView, description);
        }
    }
}
