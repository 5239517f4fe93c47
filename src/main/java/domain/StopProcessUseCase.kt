package domain

import androidx.lifecycle.ViewModel

/**
 * Stop process: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation (of [run] too, which tells whether the process was
 * stopped).
 */
interface StopProcessUseCase : BaseUseCase<Any, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
