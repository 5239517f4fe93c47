package shared

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Gets the savings accounts in one currency. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface GetSavingsCurrencyUseCase : BaseUseCase<SavingsCurrencyParams, List<SavingAccountModel>, Nothing> {

    /** Loads the savings that [values] names in the scope of [viewModel] and folds them into its state with [reducer]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        values: SavingsCurrencyParams,
        reducer: (S, Resource<List<SavingAccountModel>>) -> S,
    ) = BaseUseCase.execute<List<SavingAccountModel>, S>(this, viewModel, values, null, null, false, null, null, reducer, 0)
}
