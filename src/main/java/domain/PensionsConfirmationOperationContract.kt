package domain

import java.math.BigDecimal

/** The events and effects of the pensions confirmation operation screen, as its view model and screen send them. */
object PensionsConfirmationOperationContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        data class ConfirmContribution(val contractNumber: Any?, val amount: BigDecimal, val paymentDay: Any?) : Event()
        data class ToggleConfirmation(val isVisible: Boolean) : Event()
    }
}
