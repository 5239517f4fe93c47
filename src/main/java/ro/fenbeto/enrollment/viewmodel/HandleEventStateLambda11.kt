/*
 * Reducer tied to one event: it takes the account id from an AccountSelected event, puts it in the
 * days-of-week field, resets days-of-month to an empty carrier and marks the transfer Recurring.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferDetailsContract
import domain.TransferDetailsState
import domain.TransferOption
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel

internal class HandleEventStateLambda11(
    private val event: TransferDetailsContract.TransferEvent,
) : Lambda<TransferDetailsState>(1),
    Function1<TransferDetailsState, TransferDetailsState> {
    override fun invoke(info: TransferDetailsState): TransferDetailsState {
        // This cast throws ClassCastException for any other event type, so this reducer must only
        // be built with an AccountSelected event.
        val event2 = event as TransferDetailsContract.TransferEvent.AccountSelected
        val available = Field(event2.accountId())
        val available1 = Field(DaysOfMonthCarrierModel(""))
        return info.copy(
            daysOfWeek = available,
            daysOfMonth = available1,
            transactionName = Field(TransferOption.Recurring),
        )
    }
}
