package o

import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm

/** Asks for the 3-D Secure authorization of the P2P [operation], paid with the card of [form]. */
data class P2PAuthorizationUrlParams(
    val operation: P2PThreeDSecureOperation,
    val form: NonBTAuthenticationForm,
)
