/*
 * Applies a chosen date to the payments state: the field becomes Recurrence, hasFirst is set and
 * hasSecond is cleared, both day carriers are emptied with the week index at -1, and dateMillis
 * stores the epoch milliseconds given at construction.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentField
import domain.PaymentsState
import domain.Slot
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal class AccountRecurrencePaymentsViewModelHandleEvent16(
    private val epochMillisOfDate: Long,
) : (PaymentsState) -> PaymentsState {

    override fun invoke(st: PaymentsState): PaymentsState {
        return st.copy(
            field = Slot(PaymentField.Recurrence),
            hasFirst = Slot(true),
            hasSecond = Slot(false),
            detail = Slot(DaysOfWeekCarrierModel(
                daysOfWeekValue = "",
                index = -1,
            )),
            amount = Slot(DaysOfMonthCarrierModel(
                daysOfMonthValue = "",
            )),
            dateMillis = Slot(epochMillisOfDate),
        )
    }
}
