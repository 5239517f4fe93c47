package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Get sign up link: the link that the customer shares to invite a friend. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetBtCardSignUpLinkUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Asks the link for [viewModel] and hands it to [onResult] once it is known. */
    fun execute(viewModel: ViewModel, onResult: (String) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
