/*
 * Turns a compound button's checked-state changes into calls to ToggleHost's static handler,
 * passing the host given at construction and the new checked state.
 */
package o;

import android.widget.CompoundButton;

public final class BackButtonToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final ToggleHost owner;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ToggleHost.handleCheckedChanged(this.owner, z);
    }

    public BackButtonToggleListener(ToggleHost toggleHost) {
        this.owner = toggleHost;
    }
}
