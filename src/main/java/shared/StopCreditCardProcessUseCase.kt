package shared

import androidx.lifecycle.ViewModel

/**
 * Stop credit card process: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface StopCreditCardProcessUseCase : BaseUseCase<Any, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The stopping for [reason], ready to run. */
    operator fun invoke(reason: Any): Run = Run(this, reason)

    /** The stopping for [reason] by [useCase]. */
    class Run(private val useCase: StopCreditCardProcessUseCase, private val reason: Any) {
        /** Runs the stopping for [viewModel] and hands whether the process was stopped to [onResult]. */
        fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, reason, null, onResult)
    }
}
