package domain

import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

/** The events and effects of the recurring payments form. */
object PaymentEvents {
    sealed class Event {
        /** A day of the week was picked for the recurrence. */
        data class DateChanged(val date: DaysOfWeekCarrierModel) : Event() {
            fun date(): DaysOfWeekCarrierModel = date
        }

        /** A day of the month was picked for the recurrence. */
        data class AmountChanged(val amount: DaysOfMonthCarrierModel) : Event() {
            fun amount(): DaysOfMonthCarrierModel = amount
        }
    }

    sealed class Effect {
        /** Nothing to do. */
        object Nothing : Effect()
    }
}
