package shared

import androidx.lifecycle.ViewModel
import common.EffectUseCaseRun
import common.PensionFundsDetailsRequest
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Should get pension funds details: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface ShouldGetPensionFundsDetailsUseCase : BaseUseCase<PensionFundsDetailsRequest, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs it for [request]; a result that [isFailure] rejects becomes the effect of [onSuccessEffect]. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        request: PensionFundsDetailsRequest,
        isFailure: (Resource<Boolean>) -> Boolean,
        onSuccessEffect: (Resource<Boolean>) -> E,
    ) = EffectUseCaseRun.run(this, viewModel, request, isFailure, null, onSuccessEffect, null, null, true, null)
}
