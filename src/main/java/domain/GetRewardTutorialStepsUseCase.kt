package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Get reward tutorial steps: the texts that explain how the invitation reward works. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetRewardTutorialStepsUseCase : BaseUseCase<Unit, List<String>, Nothing> {

    /** Asks the steps for [viewModel] and hands them to [onResult] once they are known. */
    fun execute(viewModel: ViewModel, onResult: (List<String>) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
