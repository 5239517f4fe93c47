/*
 * Forwards each apartment text edit to the view model as a bound function reference with arity
 * one.
 */
package o

import app.pago.rca.ui.address.AddressDetailsPageViewModel
import o.setConfirmationOverlayText

internal class ApartmentChangeReference(receiver: Any) : setConfirmationOverlayText(1, receiver,
    AddressDetailsPageViewModel::class.java,
    "onApartmentChange",
    "onApartmentChange(Ljava/lang/String;)V",
     0), (String) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver that is not an AddressDetailsPageViewModel
     * throws ClassCastException here.
     */
    override fun invoke(p1: String) {
        (receiver as AddressDetailsPageViewModel).onApartmentChange(p1)
    }
}
