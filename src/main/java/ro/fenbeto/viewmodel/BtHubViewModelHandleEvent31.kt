/*
 * Reduces a string result into the hub state, turning loading off in both branches. When the error
 * is AnafAlreadySignedException, the server-side error event is also made visible for a credit
 * card, keeping its existing message and action.
 */
package ro.fenbeto.viewmodel

import domain.BtHubUiState
import domain.ProductType
import domain.ServerErrorEvent
import domain.StateData

import ro.fenbeto.repository.error.api.AnafAlreadySignedException

internal object BtHubViewModelHandleEvent31 : Function2<BtHubUiState, StateData<String>, BtHubUiState> {
    public override fun invoke(reduce: BtHubUiState, it: StateData<String>): BtHubUiState {
        return if (it.error is AnafAlreadySignedException) {
            // Both StateData wrappers are copied here, so any fields they carry other than value
            // are kept.
            reduce.copy(
                isLoading = reduce.isLoading.copy(value = false),
                isServerSideErrorEvent = reduce.isServerSideErrorEvent.copy(
                    value = ServerErrorEvent(
                        true,
                        ProductType.CREDIT_CARD,
                        reduce.isServerSideErrorEvent.value.message,
                        reduce.isServerSideErrorEvent.value.onAction,
                        4
                    )
                )
            )
        } else {
            // Unlike the branch above, isLoading is rebuilt from the value alone rather than
            // copied.
            reduce.copy(isLoading = StateData(value = false))
        }
    }
}
