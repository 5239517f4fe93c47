package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow

import domain.CheckForNetworkUseCase
import domain.Resource
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ViewSideEffect

/**
 * Checks the network for [viewModel] and sends the effect that [effect] builds when [condition] accepts the
 * answer: the form in which the designated owner view models call the network check.
 */
internal fun <E : ViewSideEffect> CheckForNetworkUseCase.execute(
    viewModel: ComposeViewModel<*, *, E>,
    condition: (Resource<Boolean>) -> Boolean,
    effect: () -> E,
) {
    execute(viewModel) { connected ->
        if (condition(Resource(connected, null))) viewModel.setEffect(effect)
    }
}
