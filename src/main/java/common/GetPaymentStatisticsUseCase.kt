package common

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.StatisticsCategoryModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of CardExpensesViewModel: gets the card payments of a period by category. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetPaymentStatisticsUseCase : BaseUseCase<GetPaymentStatisticsParams, List<StatisticsCategoryModel>, Nothing> {

    /**
     * Loads the statistics for [params] in the scope of [viewModel]; when [onChecked] accepts the result, it is folded
     * into the view model's state with [reducer].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetPaymentStatisticsParams,
        onChecked: (Resource<List<StatisticsCategoryModel>>) -> Boolean,
        reducer: (S, Resource<List<StatisticsCategoryModel>>) -> S,
    ) = BaseUseCase.execute<List<StatisticsCategoryModel>, S>(
        this, viewModel, params, onChecked, null, false, null, null, reducer, 0,
    )
}
