/*
 * Reducer that copies a transfer event's confirmation result into the state's loading field.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.TransferContract.TransferEvent
import domain.ViewState

internal class EventConfirmation(private val event: TransferEvent) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        // The cast throws ClassCastException unless the event is a TransferEvent.Confirm.
        val isConfirmed = (event as TransferEvent.Confirm).isConfirmed()
        return state.copy(loading = Async(isConfirmed))
    }
}
