package shared

import androidx.lifecycle.ViewModel
import common.SuspendCardParams

/**
 * Suspend card: suspends the card of the given number (blocks it for a while) and answers whether the server did it (the card status call answers no
 * body). Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [read] binds the params and [Run.observeIn] runs it for a view model.
 */
interface SuspendCardUseCase : BaseUseCase<SuspendCardParams, Boolean, Nothing> {

    /** The request for [params], ready to run. */
    fun read(params: SuspendCardParams): Run = Run(this, params)

    /** The request of [useCase] for [params]. */
    class Run(private val useCase: SuspendCardUseCase, private val params: SuspendCardParams) {
        /** Runs the request for [viewModel] and hands whether it was done to [onResult]. */
        fun observeIn(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
