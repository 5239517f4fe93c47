package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Information note url: the address of the information note that the credit screens show. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a
 * view model.
 */
interface InformationNoteUrlUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Runs the use case while [viewModel] lives and hands the address to [onResult]. */
    fun execute(viewModel: ViewModel, onResult: (String) -> Unit = {}): Job =
        FlowTask(flow { emit(run(null)) }).collectIn(viewModel) { onResult(it) }
}
