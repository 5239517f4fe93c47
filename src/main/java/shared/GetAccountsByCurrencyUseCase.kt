package shared

import common.AccountModel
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
}
