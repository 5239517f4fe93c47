/*
 * Forwards a compound button's checked-state changes, with the new flag, to the static
 * CheckedStateHandler.handleCheckedChange using the stored handler. Each instance is built with
 * either a handler or a target, and the other field is left null.
 */
package app;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedStateHandler handler;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckedStateHandler.handleCheckedChange(this.handler, isChecked);
    }

    public CheckedChangeListener(CheckedStateHandler handler) {
        this.handler = handler;
        this.target = null;
    }

    public final CheckedChangeTarget target;

    public CheckedChangeListener(CheckedChangeTarget set) {
        this.handler = null;
        this.target = set;
    }
}
