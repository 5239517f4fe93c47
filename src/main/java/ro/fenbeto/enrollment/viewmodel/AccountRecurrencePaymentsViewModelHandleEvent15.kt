/*
 * Builds the state for an amount change: the field becomes Recurrence, both flags are cleared,
 * detail is reset to an empty DaysOfWeekCarrierModel with index -1, amount comes from the event,
 * and dateMillis is 0.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentEvents
import domain.PaymentField
import domain.PaymentsState
import domain.Slot
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal class AccountRecurrencePaymentsViewModelHandleEvent15(
    private val event: PaymentEvents.Event,
) : (PaymentsState) -> PaymentsState {

    override fun invoke(st: PaymentsState): PaymentsState {
        return st.copy(
            field = Slot(PaymentField.Recurrence),
            hasFirst = Slot(false),
            hasSecond = Slot(false),
            detail = Slot(DaysOfWeekCarrierModel(
                daysOfWeekValue = "",
                index = -1,
            )),
            amount = Slot((event as PaymentEvents.Event.AmountChanged).amount()),
            dateMillis = Slot(0L),
        )
    }
}
