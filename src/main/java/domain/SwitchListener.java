package domain;

import android.widget.CompoundButton;

import o.ToggleHost;

/**
 * Forwards every state change to ToggleHost, including changes made by calling setChecked.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleHost owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleHost.handleCheckedChanged(this.owner, isChecked);
    }

    public SwitchListener(ToggleHost toggleHandler) {
        this.owner = toggleHandler;
    }
}
