package shared

import androidx.lifecycle.ViewModel
import o.AddressIcon

/**
 * Request location settings: loads the icons that a provider location can be marked with. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [process] runs it for a view
 * model and hands the icons on.
 */
interface RequestLocationSettingsUseCase : BaseUseCase<Any, List<AddressIcon>, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) = launchFor(viewModel, params) {}

    /** Runs the request for [viewModel] and hands the icons to [onResult]. */
    fun process(viewModel: ViewModel, onResult: (List<AddressIcon>) -> Unit) = launchFor(viewModel, null, null, onResult)
}
