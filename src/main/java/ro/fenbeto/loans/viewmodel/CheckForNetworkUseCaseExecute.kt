package ro.fenbeto.loans.viewmodel

import androidx.lifecycle.ViewModel
import domain.CheckForNetworkUseCase
import domain.StateData

/** Checks the network while [viewModel] lives and hands the answer, as a loaded state value, to [onSuccess]. */
fun CheckForNetworkUseCase.execute(viewModel: ViewModel, onSuccess: (StateData<Boolean>) -> Unit) {
    collectIn(viewModel) { connected -> onSuccess(StateData(data = connected)) }
}
