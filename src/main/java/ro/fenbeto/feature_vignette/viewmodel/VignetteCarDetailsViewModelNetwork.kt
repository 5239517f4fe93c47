package ro.fenbeto.feature_vignette.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.CheckForNetworkUseCase
import shared.Resource
import shared.UiValue
import shared.ViewSideEffect

/**
 * Checks the network for [viewModel]: when the device is online it sends the effect that [successEffect] gives
 * for the answer, otherwise the one that [errorEffect] gives.
 */
internal fun <E : ViewSideEffect> CheckForNetworkUseCase.execute(
    viewModel: ComposeViewModel<*, *, E>,
    errorEffect: () -> E,
    successEffect: (UiValue<Boolean>) -> E,
) {
    subscribe(viewModel) { connected ->
        if (connected) {
            val result = Resource(connected)
            viewModel.setEffect { successEffect(result) }
        } else {
            viewModel.setEffect(errorEffect)
        }
    }
}
