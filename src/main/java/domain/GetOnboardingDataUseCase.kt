package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import o.Minimum
import shared.BaseUseCase

/**
 * Use case of the pay bills onboarding screen: loads the onboarding data it shows. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [collectInto] runs it for a view model.
 */
interface GetOnboardingDataUseCase : BaseUseCase<Unit, Minimum, Nothing> {

    /** Loads the onboarding data for as long as [viewModel] lives and hands it to [action]. */
    fun collectInto(viewModel: ViewModel, action: suspend (Minimum) -> Unit = {}): Job =
        FlowTask(flow { emit(run(Unit)) }).collectIn(viewModel, action)
}
