/*
 * Binds three values into a layout made of a ConstraintLayout root, two TextViews and a Switch.
 * Each setter stores its value, sets one dirty bit under the object's lock and calls
 * ActivityViewModelLazyKtviewModels1. write() later takes and clears the bits and updates only the
 * views whose bits are set. viewModelsdefault reports whether any bit is still pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DocumentPropertyCompanion extends getVersionsannotations {
    /**
     * Maps the guideline id to slot 4 of the five-slot objects array that adH_ fills; the
     * constructor reads slot 0 as the root, 1 as the switch and 2 and 3 as the text views.
     */
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 first name, 2 enabled, 4 last name, 8 full rebind.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final TextView firstNameView;
    private final TextView lastNameView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.textGuideline, 4);
    }

    public DocumentPropertyCompanion(getWorkInfosByTag tag, View root) {
        this(tag, root, adH_(tag, root, 5, null, sViewsWithIds));
    }

    private DocumentPropertyCompanion(getWorkInfosByTag tag, View root, Object[] objects) {
        super(tag, root, (Switch) objects[1], (createDefaultTracer) objects[4]);
        // Starts with every bit set; the call at the end of the constructor narrows this to bit 8.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        firstNameView = (TextView) objects[2];
        firstNameView.setTag(null);
        lastNameView = (TextView) objects[3];
        lastNameView.setTag(null);
        enabledSwitch.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending single-property bits give way to bit 8,
            // which every mask in write() includes.
            dirtyFlags = 8;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setFirstName(
            String value) {
        last = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(568);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setEnabled(
            Boolean value) {
        deviceConfigInfo = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(206);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setLastName(
            String value) {
        lastName = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(550);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags;
        String firstName;
        Boolean enabled;
        String lastName;
        boolean checked = false;
        // The snapshot and reset share one lock, so a setter that runs during binding leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        firstName = this.last;
        enabled = this.deviceConfigInfo;
        lastName = this.lastName;
        // Mask 10 is bit 2 plus bit 8; masks 9 and 12 pair bit 8 with the first-name and last-name
        // bits. For example, flags 4 from setLastName alone give 4&10=0, 4&9=0 and 4&12=4, so only
        // lastNameView is written.
        long enabledDirty = dirtyFlags & 10;
        if (enabledDirty != 0) {
            checked = safeUnbox(enabled);
        }
        if ((dirtyFlags & 9) != 0) {
            dependencies.adR_(this.firstNameView, firstName);
        }
        if ((dirtyFlags & 12) != 0) {
            dependencies.adR_(this.lastNameView, lastName);
        }
        if (enabledDirty != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, checked);
        }
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
