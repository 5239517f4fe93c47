package domain;

import android.widget.CompoundButton;

import o.ToggleHost;

/**
 * Forwards each checked change to the owning ToggleHost as its enabled state.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleHost owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleHost.handleCheckedChanged(this.owner, isChecked);
    }

    public SettingsCheckedListener(ToggleHost settingsStore) {
        this.owner = settingsStore;
    }
}
