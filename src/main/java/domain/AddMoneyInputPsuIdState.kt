package domain

import shared.ViewState

/** State of the PSU id screen: the PSU id last submitted. */
data class AddMoneyInputPsuIdState(val psuId: Loadable<PsuIdField?> = Loadable()) : ViewState {
    fun withPsuId(psuId: Loadable<PsuIdField?>): AddMoneyInputPsuIdState = copy(psuId = psuId)
}
