/*
 * Forwards each street name text edit to the view model's onStreetNameChange as a one-argument
 * function reference.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel
import o.setConfirmationOverlayText

internal class StreetNameChangeReference(receiver: Any) : setConfirmationOverlayText(1, receiver,
    AddressDetailsPageViewModel::class.java,
    "onStreetNameChange",
    "onStreetNameChange(Ljava/lang/String;)V",
     0), (String) -> Unit {
    /**
     * Casts the receiver on every call, so any other receiver type throws ClassCastException.
     */
    override fun invoke(p1: String) {
        (receiver as AddressDetailsPageViewModel).onStreetNameChange(p1)
    }
}
