package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Overdraft compare id: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface OverdraftCompareIdUseCase : BaseUseCase<ComparePersonalDataRequest, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The comparison for [request] (whether the personal data match), ready to be collected. */
    fun execute(request: ComparePersonalDataRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
}
