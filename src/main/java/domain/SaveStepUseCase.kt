package domain

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewSideEffect
import shared.ViewState

/**
 * Save step: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SaveStepUseCase : BaseUseCase<SaveStepParams, Unit, Throwable> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Saves the step of [params] for [viewModel]; when [filter] accepts the result, the view model sends the effect that
     * [mapEffect] makes.
     */
    fun <F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<*, *, F>,
        params: SaveStepParams,
        filter: (Resource<Unit>) -> Boolean,
        mapEffect: (Resource<Unit>) -> F,
    ) = BaseUseCase.execute<Unit, ViewState>(
        this, viewModel, params, { result -> filter(result.toDomainResource()) }, null, false,
        { result -> viewModel.setEffect { mapEffect(result.toDomainResource()) } }, null, null, 0
    )

    private fun shared.Resource<Unit>.toDomainResource(): Resource<Unit> =
        Resource(if (isLoading || error != null) null else data, error, isLoading, message, consumed)
}
