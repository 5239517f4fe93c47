/*
 * Builds the state for a date change: the field becomes Recurrence, hasFirst and hasSecond are
 * both cleared, detail takes the event's date, and amount and dateMillis are reset.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentEvents
import domain.PaymentField
import domain.PaymentsState
import domain.Slot
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel

internal class AccountRecurrencePaymentsViewModelHandleEvent14(
    private val event: PaymentEvents.Event,
) : (PaymentsState) -> PaymentsState {

    override fun invoke(st: PaymentsState): PaymentsState {
        return st.copy(
            field = Slot(PaymentField.Recurrence),
            hasFirst = Slot(false),
            hasSecond = Slot(false),
            detail = Slot((event as PaymentEvents.Event.DateChanged).date()),
            amount = Slot(DaysOfMonthCarrierModel(
                daysOfMonthValue = "",
            )),
            dateMillis = Slot(0L),
        )
    }
}
