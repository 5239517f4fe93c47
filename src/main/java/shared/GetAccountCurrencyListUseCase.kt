package shared

import domain.CurrencyType
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get account currency list: the currencies in which the user can open an account. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface GetAccountCurrencyListUseCase : BaseUseCase<Unit, List<CurrencyType>, Nothing> {

    /** Loads the currencies for [viewModel]; a loaded list changes its state by [onSuccess]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        onSuccess: (S, Resource<List<CurrencyType>>) -> S,
    ) = BaseUseCase.execute<List<CurrencyType>, S>(
        this, viewModel, Unit, { result -> !result.isError() }, null, true, null, null, onSuccess, 0,
    )
}
