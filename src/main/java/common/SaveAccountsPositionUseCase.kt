package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewSideEffect
import shared.ViewState

/**
 * Save accounts position: saves the position of one account in the order the user made ([SaveAccountPositionParams]).
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface SaveAccountsPositionUseCase : BaseUseCase<SaveAccountPositionParams, Unit, Nothing> {

    /** Runs the use case for [params] and sends the effect that [effect] makes when [sendWhen] accepts the result. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: SaveAccountPositionParams,
        sendWhen: (Resource<Unit>) -> Boolean,
        effect: () -> E,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, null, null, true,
        { result -> if (sendWhen(result)) viewModel.setEffect(effect) },
        null, null, 0,
    )
}
