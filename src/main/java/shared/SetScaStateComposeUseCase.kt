package shared

import androidx.lifecycle.ViewModel

/**
 * Set sca state compose: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SetScaStateComposeUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs the use case for [params] in the scope of [viewModel]; [onFinish] learns whether it succeeded. */
    fun execute(viewModel: ViewModel, params: Any?, onFinish: (succeeded: Boolean) -> Unit)

    /** [execute] under the name that some view models call. */
    fun compose(viewModel: ViewModel, params: Any? = null) = execute(viewModel, params)
}
