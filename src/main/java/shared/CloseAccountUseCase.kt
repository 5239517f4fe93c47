package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Close account: closes the account with the given id; true once the bank closed it. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a
 * view model.
 */
interface CloseAccountUseCase : BaseUseCase<String, Boolean, Nothing> {

    /** Runs the use case for [accountId], hands the result to [onResult] and folds it into the state with [reduce]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        accountId: String,
        onResult: (Resource<Boolean>) -> Unit,
        reduce: (S, Resource<Boolean>) -> S,
    ) = BaseUseCase.execute<Boolean, S>(this, viewModel, accountId, null, null, true, onResult, null, reduce, 0)
}
