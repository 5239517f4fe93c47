package domain

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Gets the deposits in one currency. Its data source is not in the tree, so the dependency-injection component binds
 * the implementation of [run]; [execute] runs it for a view model.
 */
interface GetDepositsCurrencyUseCase : BaseUseCase<DepositsCurrencyParams, List<DepositAccountModel>, Nothing> {

    /** Loads the deposits that [params] names in the scope of [viewModel] and folds them into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: DepositsCurrencyParams,
        reducer: S.(Resource<List<DepositAccountModel>>) -> S,
    ) = BaseUseCase.execute<List<DepositAccountModel>, S>(
        this, viewModel, params, null, null, false, null, null, { state, result -> state.reducer(result) }, 0,
    )
}
