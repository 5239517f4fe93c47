package shared

import androidx.lifecycle.ViewModel

/**
 * Provide user step: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface ProvideUserStepUseCase : BaseUseCase<Any, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The saving of [step], ready to run. */
    operator fun invoke(step: Any): Run = Run(this, step)

    /** The saving of [step] by [useCase]. */
    class Run(private val useCase: ProvideUserStepUseCase, private val step: Any) {
        /** Runs the saving for [viewModel] and hands whether the step was saved to [onResult]. */
        fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, step, null, onResult)

        /** [subscribe] under the name that the overdraft view models call. */
        fun resolve(viewModel: ViewModel, onResult: (Boolean) -> Unit) = subscribe(viewModel, onResult)
    }
}
