package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Marks the update of the recurring payments as active for the screen that shows them. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view
 * model.
 */
interface GetAccountsRecurrenceSetUpdateActiveUseCase : BaseUseCase<Unit, Unit, Nothing> {

    /** Runs the use case for [scope] and changes its state by [updateState] once it is done. */
    fun <S : ViewState> execute(
        scope: ComposeViewModel<S, *, *>,
        updateState: (S, Resource<Unit>) -> S,
    ) = executeInScope(this, scope, null, null, null, null, true, null, updateState)
}
