package o

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Tells whether the user already reached the last page of the onboarding info. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [launch] runs it for a view model.
 */
interface CheckIsOnboardingLastPageUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check for [viewModel]; when [onResolve] accepts the result, [onReduce] folds it into the state. */
    fun <S : ViewState> launch(
        viewModel: ComposeViewModel<S, *, *>,
        onResolve: (Resource<Boolean>) -> Boolean,
        onReduce: (S, Resource<Boolean>) -> S,
    ) = BaseUseCase.execute(this, viewModel, null, onResolve, null, false, null, null, onReduce, 0)
}
