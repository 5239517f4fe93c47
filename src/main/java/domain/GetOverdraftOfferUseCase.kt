package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Reads the overdraft offer made to the client. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [launchIn] runs it for a view model.
 */
interface GetOverdraftOfferUseCase : BaseUseCase<Unit, Any, Nothing> {

    /** Reads the offer in the scope of [viewModel] and hands it to [action]. */
    fun launchIn(viewModel: ViewModel, action: suspend (Any) -> Unit): Job =
        FlowTask(flow { emit(run(Unit)) }).launchIn(viewModel, action)
}
