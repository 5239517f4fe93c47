package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.CloseDepositParams
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Closes a term deposit or a saving account, before or after its maturity. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface CloseTermDepositOrSavingAccountUseCase : BaseUseCase<CloseDepositParams, Unit, Nothing> {

    /**
     * Closes the account that [params] names in the scope of [viewModel]. Once [completionFilter] accepts the result,
     * the view model sends the effect of [successEffect] when [successFilter] accepts it too, and the result is folded
     * into the view model's state with [reduce].
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: CloseDepositParams,
        successFilter: (Resource<Unit>) -> Boolean,
        completionFilter: (Resource<Unit>) -> Boolean,
        successEffect: () -> E,
        reduce: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, completionFilter, null, false,
        { if (successFilter(it)) viewModel.setEffect(successEffect) }, null, reduce, 0,
    )
}
