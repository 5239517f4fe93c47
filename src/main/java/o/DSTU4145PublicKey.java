/*
 * Forwards each checked-state change of a compound button, together with the held status holder,
 * to UAObjectIdentifiers.handleCheckedChange.
 */
package o;

import android.widget.CompoundButton;

public final class DSTU4145PublicKey implements CompoundButton.OnCheckedChangeListener {
    /**
     * Passed unchanged with every change.
     */
    public final ResponseStatusHolder responseStatus;

    public DSTU4145PublicKey(ResponseStatusHolder responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UAObjectIdentifiers.handleCheckedChange(this.responseStatus, isChecked);
    }
}
