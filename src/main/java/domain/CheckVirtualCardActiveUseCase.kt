package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the cards presentment screen: whether the virtual card is active. Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [collectIn] runs it for a view model.
 */
interface CheckVirtualCardActiveUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the use case for as long as [scope] lives and hands its result to [action]. */
    fun collectIn(scope: ViewModel, action: suspend (Boolean) -> Unit = {}): Job =
        FlowTask(flow { emit(run(null)) }).collectIn(scope, action)
}
