/*
 * Reducer tied to an AmountChanged event: the event's amount goes into the days-of-month field,
 * days-of-week is reset to an empty carrier and the transfer option becomes Recurring.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferDetailsContract
import domain.TransferDetailsState
import domain.TransferOption
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal class HandleEventStateLambda12(
    private val event: TransferDetailsContract.TransferEvent,
) : Lambda<TransferDetailsState>(1),
    Function1<TransferDetailsState, TransferDetailsState> {
    override fun invoke(info: TransferDetailsState): TransferDetailsState {
        // This cast throws ClassCastException for any other event type, so the caller must pair
        // this reducer with an AmountChanged event.
        val event2 = event as TransferDetailsContract.TransferEvent.AmountChanged
        val available = Field(event2.amount())
        val daysOfWeekCarrierModel = DaysOfWeekCarrierModel("", -1)
        val available1 = Field(daysOfWeekCarrierModel)
        return info.copy(
            daysOfMonth = available,
            daysOfWeek = available1,
            transactionName = Field(TransferOption.Recurring),
        )
    }
}
