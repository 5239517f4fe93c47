package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get cached account: the account with the given id, as the app keeps it. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetCachedAccountUseCase : BaseUseCase<String, Account?, Nothing> {

    /**
     * Runs the use case for [accountId]; when [condition] accepts the result, hands it to [onResult] and folds it
     * into the state with [reduce].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        accountId: String,
        condition: (Resource<Account?>) -> Boolean,
        onResult: (Resource<Account?>) -> Unit,
        reduce: (S, Resource<Account?>) -> S,
    ) = BaseUseCase.execute<Account?, S>(this, viewModel, accountId, condition, null, false, onResult, null, reduce, 0)
}
