package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Checks the balance of an account that is not enrolled in the app; the result is the balance as the bank
 * sends it, as text. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [execute] runs it for a view model.
 */
interface CheckBalanceNotEnrolledUseCase : BaseUseCase<CheckBalanceParams, String?, Nothing> {

    /** Reduces the state with [onBeforeExecute], runs the use case for [params] and reduces the result with [onPostExecute]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: CheckBalanceParams,
        onBeforeExecute: (S) -> S,
        onPostExecute: (S, Resource<String?>) -> S,
    ) {
        viewModel.setState { onBeforeExecute(this) }
        BaseUseCase.execute(this, viewModel, params, null, null, false, null, null, onPostExecute, 0)
    }
}
