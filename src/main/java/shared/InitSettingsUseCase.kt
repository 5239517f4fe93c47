package shared

import androidx.lifecycle.ViewModel
import common.GeneralSettings

/**
 * Init settings: loads the general settings of the user (the language of the app). Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [observeIn] runs it for a view model.
 */
interface InitSettingsUseCase : BaseUseCase<Unit, GeneralSettings, Nothing> {

    /** Runs the use case for [viewModel] and hands the settings to [onResult] once they are loaded. */
    fun observeIn(viewModel: ViewModel, onResult: (GeneralSettings) -> Unit) = launchFor(viewModel, null, null, onResult)
}
