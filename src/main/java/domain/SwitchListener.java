package domain;

import android.widget.CompoundButton;

/**
 * Forwards every state change to ToggleHandler, including changes made by calling setChecked.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleHandler owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleHandler.onToggled(this.owner, isChecked);
    }

    public SwitchListener(ToggleHandler toggleHandler) {
        this.owner = toggleHandler;
    }
}
