package shared

import common.AccountModel
import core.toCoreResource
import domain.AccountsByCurrencyParams
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get accounts by currency: the use case that the view models run for this. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] fetches the accounts in the currency asked.
 */
interface GetAccountsByCurrencyUseCase : BaseUseCase<AccountsByCurrencyParams, List<AccountModel>, Nothing> {

    /** Fetches the accounts for [viewModel]; a result that [filters] accepts changes its state by [mapper]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        params: AccountsByCurrencyParams,
        filters: (Resource<List<AccountModel>>) -> Boolean,
        mapper: (S, Resource<List<AccountModel>>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, filters, null, true, null, null, mapper, 0)

    /**
     * Fetches the accounts for [viewModel] for the params under their [shared.AccountsByCurrencyParams] name; a result
     * (as the [core.Resource] that those states hold) that [isSuccess] accepts changes its state by [onSuccess].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: shared.AccountsByCurrencyParams,
        isSuccess: (core.Resource<List<AccountModel>>) -> Boolean,
        onSuccess: (S, core.Resource<List<AccountModel>>) -> S,
    ) = BaseUseCase.execute<List<AccountModel>, S>(
        this, viewModel, AccountsByCurrencyParams(params.currency), { result -> isSuccess(result.toCoreResource()) }, null,
        true, null, null, { state, result -> onSuccess(state, result.toCoreResource()) }, 0,
    )
}
