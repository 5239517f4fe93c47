package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Gives the address of the tax-authority (ANAF) documents of a credit product. No service of the tree declares it,
 * so the dependency-injection component would bind the implementation of [run]; [execute] runs it for a view model.
 */
interface GetAnafDocumentsUrlUseCase : BaseUseCase<DocumentsProduct, String, Nothing> {

    /** Gives the address for [product]; see [EffectUseCaseRun.run] for the callbacks. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        product: DocumentsProduct,
        isFailure: (Resource<String>) -> Boolean,
        onFailureEffect: (Resource<String>) -> E,
        onSuccessEffect: (Resource<String>) -> E,
        reduceState: S.(Resource<String>) -> S,
    ) = EffectUseCaseRun.run(this, viewModel, product, isFailure, onFailureEffect, onSuccessEffect, null, null, true, reduceState)
}
