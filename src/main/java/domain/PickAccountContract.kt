package domain

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

/** The events and effects of the pick account screen, as its view model and screen send them. */
object PickAccountContract {
    sealed class Effect : shared.ViewSideEffect {
        data class OpenTransfer(val transferFlow: Any?, val carrierModel: Any?, val isEditFlow: Any?, val id: Any?) : Effect()
        data class WithCarrier(val safeCarrierModel: TransactionBetweenAccountsCarrierModel) : Effect()
        data class WithNewCarrier(val newCarrier: TransactionBetweenAccountsCarrierModel) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        data class AccountSelected(val position: Any?) : Event()
    }
}
