package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Send overdraft consent: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SendOverdraftConsentUseCase : BaseUseCase<String, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Sends the consent while [viewModel] lives and hands the answer (true once it was accepted) to [action]. */
    fun collectWith(viewModel: ViewModel, action: suspend (Boolean) -> Unit = {}): Job =
        FlowTask(flow { emit(run(null)) }).collectIn(viewModel, action)
}
