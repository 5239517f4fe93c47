package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Reads the cards of the user's kids that the app stored. The store is not in the tree, so the dependency-injection
 * component would bind the implementation of [run]; [execute] runs it for a view model.
 */
interface GetKiddoCardsFromDbUseCase : BaseUseCase<Unit, List<Any?>, Nothing> {

    /** Reads the cards; a result that [isFailure] rejects becomes the effect of [onSuccessEffect]. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        isFailure: (Resource<List<Any?>>) -> Boolean,
        onSuccessEffect: (Resource<List<Any?>>) -> E,
    ) = EffectUseCaseRun.run(this, viewModel, Unit, isFailure, null, onSuccessEffect, null, null, true, null)
}
