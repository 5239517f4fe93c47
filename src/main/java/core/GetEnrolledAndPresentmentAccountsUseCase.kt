package core

import common.AccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Get enrolled and presentment accounts: the use case that the view models run for the accounts of a currency that
 * can take part in a transfer. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation; [run] fetches the accounts.
 */
interface GetEnrolledAndPresentmentAccountsUseCase : BaseUseCase<EnrolledAccountsParams, List<AccountModel>, Nothing> {

    /** Fetches the accounts for [viewModel] with the progress shown; a result (as the [Resource] of this package) that [isSuccess] accepts changes its state by [onSuccess]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: EnrolledAccountsParams,
        isSuccess: (Resource<List<AccountModel>>) -> Boolean,
        onSuccess: (S, Resource<List<AccountModel>>) -> S,
    ) = BaseUseCase.execute<List<AccountModel>, S>(
        this, viewModel, params, { result -> isSuccess(result.toCoreResource()) }, null, true, null, null,
        { state, result -> onSuccess(state, result.toCoreResource()) }, 0,
    )
}
