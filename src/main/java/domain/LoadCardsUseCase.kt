package domain

import androidx.lifecycle.ViewModel
import common.LoadCardsParams
import common.UseCaseRun
import shared.BaseUseCase
import shared.CardsResult

/**
 * Load cards: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] answers the cards of the params,
 * [execute] binds the params and [UseCaseRun] runs it for a view model.
 */
interface LoadCardsUseCase : BaseUseCase<LoadCardsParams, CardsResult, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The loading for [params], ready to run. */
    fun execute(params: LoadCardsParams): UseCaseRun<LoadCardsParams, CardsResult> = UseCaseRun(this, params)
}
