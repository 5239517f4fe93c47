package domain

import java.math.BigDecimal

/** Events of the screens where an amount is chosen. */
object ChooseAmountContract {
    sealed class Event {
        data class AmountChanged(val amount: String) : Event()

        data class DetailsChanged(val text: String, val isEditing: Boolean) : Event()
    }

    sealed class ChooseAmountEvent {
        /** One of the offered amounts was picked. */
        data class Selected(val amount: BigDecimal) : ChooseAmountEvent()
    }
}
