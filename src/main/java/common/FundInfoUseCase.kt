package common

import app.FundDetails
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Use case of FundInfoViewModel: loads the details of a fund (v1/assetmanagement/getFundDetailsInfo/{fundId}). Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface FundInfoUseCase : BaseUseCase<FundInfoParams, FundDetails, Nothing> {

    /**
     * Loads the details of the fund of [params] in the scope of [viewModel] and, when [shouldReduce] accepts the
     * result, folds it into the view model's state with [reduce].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: FundInfoParams,
        shouldReduce: (Resource<FundDetails>) -> Boolean,
        reduce: (S, Resource<FundDetails>) -> S,
    ) = BaseUseCase.execute<FundDetails, S>(
        this, viewModel, params, shouldReduce, null, true, null, null, reduce, 0,
    )
}
