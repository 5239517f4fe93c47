package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of OverdraftWelcomeViewModel: loads the overdraft settings (the server's settings, whose class is not in
 * the tree). Its data source is not in the tree either, so the dependency-injection component binds the
 * implementation of [run]; [resolve] runs it for a view model.
 */
interface GetOverdraftSettingsUseCase : BaseUseCase<Unit, Any?, Nothing> {

    /** Loads the settings for [viewModel] and hands them to [onResult] once they are loaded. */
    fun resolve(viewModel: ViewModel, onResult: (Any?) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
