/*
 * Reducer that puts the hub state into loading by setting isLoading to a new true StateData,
 * keeping the other fields.
 */
package ro.fenbeto.viewmodel

import domain.BtHubUiState
import domain.StateData

internal object BtHubViewModelHandleEvent27 : Function1<BtHubUiState, BtHubUiState> {
    public override fun invoke(reduce: BtHubUiState): BtHubUiState = reduce.copy(
        isLoading = StateData(value = true)
    )
}
