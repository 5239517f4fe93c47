/*
 * Moves the payments state to the Frequency field, sets hasFirst, clears hasSecond and empties
 * both day carriers.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentField
import domain.PaymentsState
import domain.Slot
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal object AccountRecurrencePaymentsViewModelHandleEvent17 : (PaymentsState) -> PaymentsState {
    /**
     * Unlike the Recurrence handlers, this copy leaves dateMillis alone, so a date chosen earlier
     * stays in the state.
     */
    override fun invoke(st: PaymentsState): PaymentsState =
        st.copy(
            field = Slot(PaymentField.Frequency),
            hasFirst = Slot(true),
            hasSecond = Slot(false),
            detail = Slot(DaysOfWeekCarrierModel(
                daysOfWeekValue = "",
                index = -1,
            )),
            amount = Slot(DaysOfMonthCarrierModel(
                daysOfMonthValue = "",
            )),
        )
}
