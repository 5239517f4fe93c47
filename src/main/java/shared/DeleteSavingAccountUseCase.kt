package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Delete saving account: closes a saving account of the user. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]. The screens build the request each in their own
 * form, so the params are the request as the screen built it.
 */
interface DeleteSavingAccountUseCase : BaseUseCase<Any, Unit, Nothing> {

    /**
     * Closes the account that [params] names in the scope of [viewModel]. Once [onComplete] accepts the result, it is
     * folded into the view model's state with [onNext], and the view model sends the effect that [onFailure] gives
     * when [onStart] accepts the result too.
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: Any,
        onStart: Resource<Unit>.() -> Boolean,
        onComplete: Resource<Unit>.() -> Boolean,
        onFailure: () -> E,
        onNext: S.(Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, { it.onComplete() }, null, false,
        { if (it.onStart()) viewModel.setEffect(onFailure) }, null, { state, result -> state.onNext(result) }, 0,
    )

    /**
     * The same close in the form with the request of the withdraw screen: the view model sends the effect that [effect]
     * gives when [shouldSendEffect] accepts the result, and once [shouldReduce] accepts it, [reducer] folds it into the state.
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: DeleteSavingAccountParams,
        shouldSendEffect: (Resource<Unit>) -> Boolean,
        shouldReduce: (Resource<Unit>) -> Boolean,
        effect: () -> E,
        reducer: (S, Resource<Unit>) -> S,
    ) = execute(viewModel, params as Any, { shouldSendEffect(this) }, { shouldReduce(this) }, effect) { reducer(this, it) }

    /** Closes the account that [params] names in the scope of [viewModel] and hands the result to [onResult]. */
    fun launch(
        viewModel: ComposeViewModel<*, *, *>,
        params: DeleteSavingAccountRequest,
        onResult: (Resource<Unit>) -> Unit,
    ): UseCaseJob<Throwable, Unit> {
        BaseUseCase.execute<Unit, Any?>(this, viewModel, params, null, null, false, onResult, null, null, 0)
        return UseCaseJob()
    }
}
