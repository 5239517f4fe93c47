package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Designated holder validate cnp eligibility: checks with the bank whether the owner of the CNP may get a designated
 * holder card in the flow named by the navigation argument. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface DesignatedHolderValidateCnpEligibilityUseCase : BaseUseCase<ValidateCnpEligibilityParams, Any?, Nothing> {

    /**
     * Runs the use case for [params]. Each result goes to [reducer] when [shouldReduce] accepts it, and the effect
     * that [effect] builds from it is sent when [shouldSendEffect] accepts it.
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: ValidateCnpEligibilityParams,
        shouldSendEffect: (Resource<Any?>) -> Boolean,
        shouldReduce: (Resource<Any?>) -> Boolean,
        effect: (Resource<Any?>) -> E,
        reducer: (S, Resource<Any?>) -> S,
    ) = BaseUseCase.execute<Any?, S>(this, viewModel, params, null, null, false, { result ->
        if (shouldReduce(result)) viewModel.setState { reducer(this, result) }
        if (shouldSendEffect(result)) viewModel.setEffect { effect(result) }
    }, null, null, 0)
}
