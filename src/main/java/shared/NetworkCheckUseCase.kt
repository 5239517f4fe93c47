package shared

import androidx.lifecycle.ViewModel
import domain.CheckForNetworkUseCase
import javax.inject.Inject

/** The network check of the view models under the name that their generated injectors use. */
class NetworkCheckUseCase @Inject constructor(checkForNetwork: CheckForNetworkUseCase) :
    shared.CheckForNetworkUseCase(checkForNetwork) {

    /** Runs the check for [viewModel], in the form that the view models call. */
    operator fun invoke(viewModel: ViewModel) = execute(viewModel)
}
