package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Initiate round up transfer: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface InitiateRoundUpTransferUseCase : BaseUseCase<InitiateRoundUpTransferParams, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The transfer for [params], ready to run; [run] does it and tells whether it succeeded. */
    fun execute(params: InitiateRoundUpTransferParams): Run = Run(this, params)

    /** The transfer by [useCase] for [params]; it runs for a view model and hands the answer to [onResult]. */
    class Run(private val useCase: InitiateRoundUpTransferUseCase, private val params: InitiateRoundUpTransferParams) {
        fun fold(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
