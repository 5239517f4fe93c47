package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Loads the balance of an enrolled account, by the account's id. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetAccountBalanceUseCase : BaseUseCase<String, AccountBalance, Nothing> {

    /** Reduces the state with [onBeforeExecute], runs the use case for [accountId] and reduces the result with [onPostExecute]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        accountId: String,
        onBeforeExecute: (S) -> S,
        onPostExecute: (S, Resource<AccountBalance>) -> S,
    ) {
        viewModel.setState { onBeforeExecute(this) }
        BaseUseCase.execute(this, viewModel, accountId, null, null, false, null, null, onPostExecute, 0)
    }

    /**
     * Runs the use case for [accountId]; when [condition] accepts the result, hands it to [onResult] and folds it
     * into the state with [reduce].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        accountId: String,
        condition: ((Resource<AccountBalance>) -> Boolean)? = null,
        onResult: ((Resource<AccountBalance>) -> Unit)? = null,
        reduce: (S, Resource<AccountBalance>) -> S,
    ) = BaseUseCase.execute<AccountBalance, S>(this, viewModel, accountId, condition, null, false, onResult, null, reduce, 0)

    /**
     * Runs the use case for [accountId], with the progress shown when [showLoading] is set; a successful result goes
     * to [onSuccess], a failure to [onError] with the state of that moment.
     */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        accountId: String,
        showLoading: Boolean = true,
        onSuccess: (Resource<AccountBalance>) -> Unit = {},
        onError: (S, Throwable) -> Unit = { _, _ -> },
    ) = BaseUseCase.execute<AccountBalance, S>(
        this, viewModel, accountId, { it.isSuccess() }, { error -> onError(viewModel.viewState.value, error) },
        showLoading, onSuccess, null, null, 0,
    )

    /** Runs the use case for [accountId] and hands each result to [onResult]; the progress shows when [showLoading] is set. */
    fun launch(
        viewModel: ComposeViewModel<*, *, *>,
        accountId: String,
        showLoading: Boolean = true,
        onResult: (Resource<AccountBalance>) -> Unit,
    ): shared.UseCaseJob<shared.BalanceError, AccountBalance> {
        BaseUseCase.execute<AccountBalance, Any?>(this, viewModel, accountId, null, null, showLoading, onResult, null, null, 0)
        return shared.UseCaseJob()
    }

    /** Runs the use case for [accountId]: the loading step goes into the state with [onLoadingState], the result with [onSuccessState]. */
    fun <S : ViewState> launch(
        viewModel: ComposeViewModel<S, *, *>,
        accountId: String,
        onLoadingState: (S) -> S,
        onSuccessState: (S, Resource<AccountBalance>) -> S,
    ): shared.UseCaseJob<shared.BalanceError, AccountBalance> {
        viewModel.setState { onLoadingState(this) }
        BaseUseCase.execute<AccountBalance, S>(this, viewModel, accountId, null, null, false, null, null, onSuccessState, 0)
        return shared.UseCaseJob()
    }
}
