package shared

import androidx.lifecycle.ViewModel
import common.UnblockCardParams

/**
 * Unblock card: unblocks the card of the given number and answers whether the server did it (the card status call answers no
 * body). Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [read] binds the params and [Run.observeIn] runs it for a view model.
 */
interface UnblockCardUseCase : BaseUseCase<UnblockCardParams, Boolean, Nothing> {

    /** The request for [params], ready to run. */
    fun read(params: UnblockCardParams): Run = Run(this, params)

    /** The request of [useCase] for [params]. */
    class Run(private val useCase: UnblockCardUseCase, private val params: UnblockCardParams) {
        /** Runs the request for [viewModel] and hands whether it was done to [onResult]. */
        fun observeIn(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
