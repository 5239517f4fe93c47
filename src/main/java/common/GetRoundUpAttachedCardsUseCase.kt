package common

import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the active cards attached to a round-up (the round-up screens and the card details ask it whether any is
 * attached). The screens build the request each in their own form, so the params are the request as the screen built
 * it. Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [build] / [execute] / [read] bind the request and [Run] runs it for a view model.
 */
interface GetRoundUpAttachedCardsUseCase : BaseUseCase<Any, List<MatrixHCECard>, Nothing> {

    /** The loading for [request], ready to run. */
    fun build(request: Any): Run = Run(this, request)

    /** The loading for [request], ready to run. */
    fun execute(request: Any): Run = Run(this, request)

    /** The loading for [request], ready to run. */
    fun read(request: Any): Run = Run(this, request)

    /** The loading of [useCase] for [request]; each form runs it for a view model and hands the cards to [onResult]. */
    class Run(private val useCase: GetRoundUpAttachedCardsUseCase, private val request: Any) {
        fun subscribe(viewModel: ViewModel, onResult: (List<MatrixHCECard>) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)

        fun launchTask(viewModel: ViewModel, onResult: (List<MatrixHCECard>) -> Unit) = subscribe(viewModel, onResult)

        fun fold(viewModel: ViewModel, onResult: (List<MatrixHCECard>) -> Unit) = subscribe(viewModel, onResult)

        fun data(viewModel: ViewModel, onResult: (List<MatrixHCECard>) -> Unit) = subscribe(viewModel, onResult)
    }
}
