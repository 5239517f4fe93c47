/*
 * Passes a CompoundButton's checked-change callback to the static ToggleHost.handleCheckedChanged
 * with the stored owner and the new checked state; the button itself is not passed on.
 */
package o;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener
{
    public final ToggleHost owner;
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        ToggleHost.handleCheckedChanged(this.owner, b);
    }
    
    public CheckedChangeForwarder(final ToggleHost owner) {
        this.owner = owner;
    }
}
