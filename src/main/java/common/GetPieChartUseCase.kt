package common

import ro.fenbeto.businessmodel.savings.model.SummaryModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.PieChartParams
import shared.Resource
import shared.ViewState

/**
 * Gets the pie chart summary of the products of one type in one currency. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface GetPieChartUseCase : BaseUseCase<PieChartParams, SummaryModel, Nothing> {

    /** Loads the summary that [values] names in the scope of [viewModel] and folds it into its state with [reducer]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        values: PieChartParams,
        reducer: (S, Resource<SummaryModel>) -> S,
    ) = BaseUseCase.execute<SummaryModel, S>(this, viewModel, values, null, null, false, null, null, reducer, 0)

    /** Loads the summary that [params] names in the scope of [viewModel] and folds it into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: PieChartParams,
        reducer: S.(Resource<SummaryModel>) -> S,
    ) = BaseUseCase.execute<SummaryModel, S>(
        this, viewModel, params, null, null, false, null, null, { state, result -> state.reducer(result) }, 0,
    )
}
