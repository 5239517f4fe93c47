package o

import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm

/** What the P2P 3-D Secure authorization screen asks of its view model. */
interface P2PAuthorizationHandler {
    /** Asks for the authorization of [operation], paid with the card of [form]. */
    fun retrieveAuthorizationUrl(operation: P2PThreeDSecureOperation, form: NonBTAuthenticationForm)

    /** Checks whether the authorized transaction of [amount] was done. */
    fun checkIfTransactionWasSuccessfullyDone(amount: String)
}
