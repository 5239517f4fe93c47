/*
 * Forwards check-state changes from a compound button to the static
 * PagoSDKInitializationException.handleCheckedChange with the stored handler. Only the new checked
 * state is passed on; the button itself is dropped.
 */
package o;

import app.pago.core.exceptions.PagoSDKInitializationException;

import android.widget.CompoundButton;

public final class PagoResponse implements CompoundButton.OnCheckedChangeListener {
    public final PagoSDKInitializationException handler;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PagoSDKInitializationException.handleCheckedChange(this.handler, isChecked);
    }

    public PagoResponse(PagoSDKInitializationException pagoSDKInitializationException) {
        this.handler = pagoSDKInitializationException;
    }
}
