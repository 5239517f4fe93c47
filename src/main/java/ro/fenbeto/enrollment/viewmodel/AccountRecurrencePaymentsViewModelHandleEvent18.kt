/*
 * Sets the Recurrence field with hasSecond on and hasFirst off, the reverse of the handler that
 * turns hasFirst on.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentField
import domain.PaymentsState
import domain.Slot
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal object AccountRecurrencePaymentsViewModelHandleEvent18 : (PaymentsState) -> PaymentsState {

    override fun invoke(st: PaymentsState): PaymentsState {
        // Both day carriers are emptied, the week one with index -1, and dateMillis returns to 0,
        // so no earlier day or date choice carries over.
        return st.copy(
            field = Slot(PaymentField.Recurrence),
            hasFirst = Slot(false),
            hasSecond = Slot(true),
            detail = Slot(DaysOfWeekCarrierModel(
                daysOfWeekValue = "",
                index = -1,
            )),
            amount = Slot(DaysOfMonthCarrierModel(
                daysOfMonthValue = "",
            )),
            dateMillis = Slot(0L),
        )
    }
}
