package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Save overdraft personal data: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SaveOverdraftPersonalDataUseCase : BaseUseCase<OverdraftPersonalData, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The saving of [params] (true once they were saved), ready to be collected. */
    operator fun invoke(params: OverdraftPersonalData): FlowTask<Boolean> = FlowTask(flow { emit(run(params)) })
}
