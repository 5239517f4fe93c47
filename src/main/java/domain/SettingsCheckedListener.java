package domain;

import android.widget.CompoundButton;

/**
 * Forwards each checked change to the owning SettingsStore as its enabled state.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsStore owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsStore.setEnabledState(this.owner, isChecked);
    }

    public SettingsCheckedListener(SettingsStore settingsStore) {
        this.owner = settingsStore;
    }
}
