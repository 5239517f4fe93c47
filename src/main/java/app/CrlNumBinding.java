/*
 * Binds a location settings screen to three inputs: a LocationSettingsInfo supplying the name,
 * address and bills flag, a boolean that swaps the action button for a progress bar, and an agent
 * mode that swaps two panels. Each setter or markAsAgent sets its bit in mDirtyFlags under the
 * lock, notifies a property id and requests a rebind; executeBindings then reads and clears the
 * bits and rewrites only the matching views. The first pass, triggered by invalidateAll in the
 * constructor, also sets fixed hint and title strings and prepares the name input.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.commons.model.LocationSettingsInfo;
import ro.fenbeto.pay.R;

public final class CrlNumBinding extends ScreenBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is locationSettingsInfo, 2 hideDriverSwitch, 4 isAgent and 8 the full refresh; masks
     * 9, 10 and 12 pair each input bit with 8.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    /**
     * secondaryView and progressBar are kept in this class because the superclass constructor does
     * not receive them, yet executeBindings sets their visibility.
     */
    private final PanelView secondaryView;
    private final ProgressBar progressBar;

    static {
        // Only the toolbar is found by id, at slot 9; slots 0 to 8 are the other views cast in the
        // private constructor.
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        return false;
    }

    public CrlNumBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CrlNumBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (InputFieldView) bindings[3], (InfoRowView) bindings[1], (Button) bindings[7], (SettingSwitchView) bindings[6], (Toolbar) bindings[9]);
        this.addressText.setTag(null);
        this.addressLabel.setTag(null);
        this.locationNameInput.setTag(null);
        this.agentView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryView = (PanelView) bindings[2];
        this.secondaryView.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.billsSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLocationSettingsInfo(LocationSettingsInfo _value) {
        this.locationSettingsInfo = _value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }

    @Override
    public void setHideDriverSwitch(boolean _value) {
        this.hideDriverSwitch = _value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void markAsAgent() {
        // The flag can only be set to true here; no method in this class clears it.
        this.isAgent = true;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocationSettingsInfo locationSettingsInfo = this.locationSettingsInfo;
        boolean hideDriverSwitch = this.hideDriverSwitch;
        boolean isAgent = this.isAgent;
        String agentText2 = null;
        String agentText;
        boolean switchChecked;
        if ((9 & dirtyFlags) != 0) {
            boolean drawCanShowLocationBills;
            // A null info leaves both strings null and the bills flag false, so the switch ends up
            // checked.
            if (locationSettingsInfo != null) {
                agentText2 = locationSettingsInfo.getLocationLabel();
                agentText = locationSettingsInfo.getAddress();
                drawCanShowLocationBills = locationSettingsInfo.getCanShowLocationBills();
            } else {
                agentText = null;
                drawCanShowLocationBills = false;
            }
            // The switch shows the inverse of getCanShowLocationBills: true from the model gives
            // an unchecked switch.
            switchChecked = !drawCanShowLocationBills;
        } else {
            agentText = null;
            agentText2 = null;
            switchChecked = false;
        }
        // Example: hideDriverSwitch true with bit 2 set makes this false, so below the progress
        // bar is shown and the action button is not.
        boolean isSwitchMatching = (10 & dirtyFlags) != 0 ? !hideDriverSwitch : false;
        int agentTextGuidelineValue;
        int secondaryVisibility;
        if ((12 & dirtyFlags) != 0) {
            if ((12 & dirtyFlags) != 0) {
                dirtyFlags |= isAgent ? 160 : 80;
            }
            // 0 and 4 are View.VISIBLE and View.INVISIBLE: an agent sees agentView and not
            // secondaryView, otherwise the reverse, and INVISIBLE keeps the hidden panel's space
            // in the layout.
            agentTextGuidelineValue = isAgent ? 0 : 4;
            secondaryVisibility = isAgent ? 4 : 0;
        } else {
            agentTextGuidelineValue = 0;
            secondaryVisibility = 0;
        }
        if ((9 & dirtyFlags) != 0) {
            TextBindingAdapters.setTextIfChanged(addressText, agentText);
            InputFieldBindingAdapters.setText(locationNameInput, agentText2);
            CheckedBinder.setChecked(billsSwitch, Boolean.valueOf(switchChecked));
        }
        // Bit 8 is set only by invalidateAll, so hints, titles and the input's setup and listeners
        // run once per full refresh, not on every setter call.
        if ((8 & dirtyFlags) != 0) {
            TextBindingAdapters.setTextIfChanged(addressLabel, addressLabel.getResources().getString(R.string.pago_location_setting_address_hint));
            InputFieldBindingAdapters.setHint(locationNameInput, locationNameInput.getResources().getString(R.string.pago_location_setting_address_name_hint));
            InputFieldBindingAdapters.setupInput(locationNameInput);
            InputFieldBindingAdapters.setupListeners(locationNameInput);
            InputFieldBindingAdapters.setEditable(locationNameInput, Boolean.TRUE);
            CheckedBinder.setSubtitle(billsSwitch, billsSwitch.getResources().getString(R.string.pago_location_setting_switch_subtitle));
            CheckedBinder.setTitle(billsSwitch, billsSwitch.getResources().getString(R.string.pago_location_setting_switch_title));
        }
        if ((12 & dirtyFlags) != 0) {
            agentView.setVisibility(agentTextGuidelineValue);
            secondaryView.setVisibility(secondaryVisibility);
        }
        if ((10 & dirtyFlags) != 0) {
            VisibilityBindingAdapters.setVisible(progressBar, hideDriverSwitch);
            VisibilityBindingAdapters.setVisible(actionButton, isSwitchMatching);
        }
    }
}
