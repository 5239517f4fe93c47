package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewSideEffect
import shared.ViewState

/**
 * Block / unblock designated owner: blocks or unblocks (as the action of the params tells) the designated owner of the
 * card of the params. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [execute] runs it for a view model.
 */
interface BlockUnblockDesignatedOwnerUseCase : BaseUseCase<BlockUnblockDesignatedOwnerParams, Unit, Nothing> {

    /**
     * Runs the change of [queryData] for [viewModel]. When [preLogic] accepts the result, a successful change sends the
     * effect that [onSuccess] makes, and the state is changed by [defaultLogic].
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        queryData: BlockUnblockDesignatedOwnerParams,
        preLogic: (StateData<Unit>) -> Boolean,
        onSuccess: (StateData<Unit>) -> E,
        defaultLogic: S.(StateData<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, queryData, preLogic, null, false,
        { result -> if (result.isSuccess()) viewModel.setEffect { onSuccess(result) } },
        null, { state, result -> state.defaultLogic(result) }, 0,
    )
}
