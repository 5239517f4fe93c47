package common

import androidx.lifecycle.ViewModel
import domain.FlowTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Reads the address of the overdraft contract documents. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [launchIn] runs it for a view model.
 */
interface GetOverdraftDocumentsUrlUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Reads the address in the scope of [viewModel] and hands it to [action]. */
    fun launchIn(viewModel: ViewModel, action: suspend (String) -> Unit): Job =
        FlowTask(flow { emit(run(Unit)) }).launchIn(viewModel, action)
}
