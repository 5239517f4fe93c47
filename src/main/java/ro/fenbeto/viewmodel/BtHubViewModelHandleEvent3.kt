/*
 * Reduces a loaded section list into the hub state: loading stops, and the sections' value is
 * rewrapped in a new StateData built from the value alone.
 */
package ro.fenbeto.viewmodel

import domain.BtHubUiState
import domain.StateData

import ro.fenbeto.businessmodel.hub.model.BtHubSectionModel

internal object BtHubViewModelHandleEvent3 : Function2<BtHubUiState, StateData<List<BtHubSectionModel>>, BtHubUiState> {
    override fun invoke(reduce: BtHubUiState, it: StateData<List<BtHubSectionModel>>): BtHubUiState {
        return reduce.copy(
            isLoading = StateData(value = false),
            btHubSectionModels = StateData(value = it.value)
        )
    }
}
