package domain

import androidx.lifecycle.ViewModel

/**
 * Sca status: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface ScaStatusUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs the use case for [viewModel] and hands each result, whether the SCA was completed, to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit)
}
