/*
 * Forwards each checked-state change of a compound button to ToggleHost.handleCheckedChanged,
 * along with the ToggleHost given at construction and the new checked value.
 */
package app;

import android.widget.CompoundButton;

import o.ToggleHost;

public final class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleHost module;

    public CheckedStateListener(ToggleHost module) {
        this.module = module;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ToggleHost.handleCheckedChanged(this.module, isChecked);
    }
}
