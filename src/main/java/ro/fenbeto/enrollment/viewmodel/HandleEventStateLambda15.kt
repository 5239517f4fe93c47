/*
 * Reducer tied to a ConfirmAction event: it copies the event's confirmed value into the loading
 * flag and leaves every other state field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferDetailsContract
import domain.TransferDetailsState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class HandleEventStateLambda15(
    private val event: TransferDetailsContract.TransferEvent,
) : Lambda<TransferDetailsState>(1),
    Function1<TransferDetailsState, TransferDetailsState> {
    override fun invoke(info: TransferDetailsState): TransferDetailsState {
        // Throws ClassCastException if this reducer was built with any other event type.
        val event2 = event as TransferDetailsContract.TransferEvent.ConfirmAction
        val available = Field(event2.confirmed())
        return info.copy(
            loadingFlag = available,
        )
    }
}
