package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get fund onboarding document: loads the contract document that the client signs to invest in funds.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [invoke] runs it for a view model.
 */
interface GetFundOnboardingDocumentUseCase : BaseUseCase<Unit, FundOnboardingDocument, Nothing> {

    /**
     * Runs the use case for [viewModel]; the progress shows while it runs when [showLoading] accepts the loading
     * result. The result goes to [onResult] and into the state through [reducer].
     */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        showLoading: (Resource<FundOnboardingDocument>) -> Boolean,
        onResult: ((Resource<FundOnboardingDocument>) -> Unit)? = null,
        reducer: S.(Resource<FundOnboardingDocument>) -> S,
    ) = BaseUseCase.execute<FundOnboardingDocument, S>(
        this, viewModel, null, null, null, showLoading(Resource<FundOnboardingDocument>(isLoading = true)), onResult, null,
        { state, result -> state.reducer(result) }, 0,
    )
}
