package domain

import androidx.lifecycle.ViewModel
import common.OverdraftIncreaseLimitInput
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Save overdraft increase limit personal data: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SaveOverdraftIncreaseLimitPersonalDataUseCase : BaseUseCase<OverdraftIncreaseLimitInput, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The saving of [input] (true once it was saved), ready to be collected. */
    fun prepare(input: OverdraftIncreaseLimitInput): FlowTask<Boolean> = FlowTask(flow { emit(run(input)) })
}
