package domain

import androidx.lifecycle.ViewModel

/**
 * Update pago setup status: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; as an [ExecutableTask] its [run] records the status.
 */
interface UpdatePagoSetupStatusUseCase : ExecutableTask<Unit> {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
