package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of CardExpensesViewModel: gets the statistics periods of a card. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetStatisticsPeriodUseCase : BaseUseCase<GetStatisticsPeriodParams, List<StatisticsPeriod>, Nothing> {

    /**
     * Loads the periods for [params] in the scope of [viewModel]; when [onChecked] accepts the result, a successful
     * one goes to [onSuccess] and the result is folded into the view model's state with [reducer].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetStatisticsPeriodParams,
        onChecked: (Resource<List<StatisticsPeriod>>) -> Boolean,
        onSuccess: (Resource<List<StatisticsPeriod>>) -> Unit = {},
        reducer: (S, Resource<List<StatisticsPeriod>>) -> S,
    ) = BaseUseCase.execute<List<StatisticsPeriod>, S>(
        this, viewModel, params, onChecked, null, false,
        { result -> if (result.isSuccess()) onSuccess(result) }, null, reducer, 0,
    )
}
