/*
 * Handles back navigation: from the Home entry source it sends the Exit destination to the
 * navigation callback, otherwise it sends a Back event to the view model's event handler.
 */
package o

import domain.EntrySource

import domain.CallDispatcher

internal class BackAction(private val viewModel: SavingsOperationViewModel) : () -> Unit {

    override fun invoke() {
        navigateBack()
    }

    @Suppress("UNCHECKED_CAST")
    fun navigateBack() {
        // Only EntrySource.Home leaves the flow outright; every other source, including null,
        // takes the Back event path.
        if (SavingsOperationViewModel.entrySource(viewModel) == EntrySource.Home) {
            (CallDispatcher.call(arrayOf<Any?>(viewModel), 1598841046, -1598841035, System.identityHashCode(viewModel)) as (SavingsOperationContract.Event.Navigation.Destination) -> Unit)
                .invoke(SavingsOperationContract.Event.Navigation.Destination.Exit)
        } else {
            viewModel.eventHandler().invoke(SavingsOperationContract.Event.Back)
        }
    }
}
