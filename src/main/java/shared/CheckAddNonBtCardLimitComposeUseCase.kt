package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Check add non bt card limit compose: the use case that the view models run before a card of another bank is
 * added, for whether the limit of such cards allows one more. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation; [run] returns whether one more card can be added.
 */
interface CheckAddNonBtCardLimitComposeUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /**
     * Checks the limit with the progress shown; when a result that came without failure passes [shouldEmitEffect],
     * [viewModel] sends the effect that [mapEffect] makes of it.
     */
    fun <E : ViewSideEffect> collectIn(
        viewModel: ComposeViewModel<*, *, E>,
        shouldEmitEffect: (Resource<Boolean>) -> Boolean,
        mapEffect: (Resource<Boolean>) -> E,
    ) = BaseUseCase.execute<Boolean, ViewState>(
        this, viewModel, null, { result -> result.error == null && shouldEmitEffect(result) }, null, true,
        { result -> viewModel.setEffect { mapEffect(result) } }, null, null, 0,
    )
}
