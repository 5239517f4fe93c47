package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the overdraft "good to know" screen: the address of its information note. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [collectWith] runs it for a
 * view model.
 */
interface GetOverdraftInformationNoteUrlUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Runs the use case while [viewModel] lives and hands the address to [action]. */
    fun collectWith(viewModel: ViewModel, action: suspend (String) -> Unit = {}): Job =
        FlowTask(flow { emit(run(null)) }).collectIn(viewModel, action)
}
