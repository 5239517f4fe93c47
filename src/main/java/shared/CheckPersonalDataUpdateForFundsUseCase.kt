package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Check personal data update for funds: whether the client must update the personal data before investing.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [invoke] runs it for a view model.
 */
interface CheckPersonalDataUpdateForFundsUseCase : BaseUseCase<Unit, PersonalDataUpdateStatus, Nothing> {

    /**
     * Runs the use case for [viewModel]; the progress shows while it runs when [showLoading] accepts the loading
     * result. The result goes to [onResult] and into the state through [reducer].
     */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        showLoading: (Resource<PersonalDataUpdateStatus>) -> Boolean,
        onResult: ((Resource<PersonalDataUpdateStatus>) -> Unit)? = null,
        reducer: S.(Resource<PersonalDataUpdateStatus>) -> S,
    ) = BaseUseCase.execute<PersonalDataUpdateStatus, S>(
        this, viewModel, null, null, null, showLoading(Resource<PersonalDataUpdateStatus>(isLoading = true)), onResult, null,
        { state, result -> state.reducer(result) }, 0,
    )
}
