package ro.fenbeto.deposits.viewmodel

import shared.Resource

/*
 * The network check hands the saving view models its answer as a shared.Resource, while their states hold
 * domain.Resource values (which they import as Loadable); these are the tests of domain.Resource for that answer.
 */

/** Whether the answer is there and loaded, or, when [orLoading] is set, still loading. */
internal fun Resource<*>.isAvailable(orLoading: Boolean): Boolean = isReady(orLoading)

/** Whether [resource] is done loading, whether it succeeded or failed. */
internal fun domain.Resource.Companion.isLoaded(resource: Resource<*>): Boolean = Resource.isLoaded(resource)

/** Whether the answer is there and loaded, or, when [orLoading] is set, still loading. */
internal fun Resource<*>.hasResult(orLoading: Boolean): Boolean = isReady(orLoading)

/** Whether the request failed. */
internal fun Resource<*>.hasFailed(): Boolean = isFailed

/** Checks the network for [viewModel] and gives [onResult] the answer as a loaded [Resource]. */
internal operator fun domain.CheckForNetworkUseCase.invoke(
    viewModel: androidx.lifecycle.ViewModel,
    onResult: (Resource<Boolean>) -> Unit,
) {
    execute(viewModel) { connected -> onResult(Resource(connected)) }
}

/** Checks the network for [viewModel]; when [filter] accepts the answer, the view model sends the effect of [effect]. */
internal operator fun <E : shared.ViewSideEffect> domain.CheckForNetworkUseCase.invoke(
    viewModel: ro.fenbeto.commons.components.ComposeViewModel<*, *, E>,
    filter: (Resource<Boolean>) -> Boolean,
    effect: () -> E,
) {
    execute(viewModel) { connected -> if (filter(Resource(connected))) viewModel.setEffect(effect) }
}

/** Whether the answer is there and loaded, or, when [orLoading] is set, still loading. */
internal fun Resource<*>.isSuccessful(orLoading: Boolean): Boolean = isReady(orLoading)

/**
 * Checks the network for [viewModel]. With no callbacks it sets the view model's network status; otherwise, when
 * [finishBusy] (if given) accepts the answer it is folded into the state with [successReducer], and when [canStart]
 * (if given) accepts it the view model sends the effect of [resultToStatus].
 */
internal fun <S : shared.ViewState, E : shared.ViewSideEffect> domain.CheckForNetworkUseCase.launch(
    viewModel: ro.fenbeto.commons.components.ComposeViewModel<S, *, E>,
    canStart: ((Resource<Boolean>) -> Boolean)? = null,
    finishBusy: ((Resource<Boolean>) -> Boolean)? = null,
    resultToStatus: (() -> E)? = null,
    successReducer: (S.(Resource<Boolean>) -> S)? = null,
) {
    if (successReducer == null && resultToStatus == null) {
        execute(viewModel) { connected ->
            viewModel.setNetworkStatusState {
                if (connected) shared.NetworkStatus.Available else shared.NetworkStatus.Unavailable
            }
        }
        return
    }
    execute(viewModel) { connected ->
        val result = Resource(connected)
        if (successReducer != null && finishBusy?.invoke(result) != false) {
            viewModel.setState { successReducer(result) }
        }
        if (resultToStatus != null && canStart?.invoke(result) != false) viewModel.setEffect(resultToStatus)
    }
}

/** Checks the network for [viewModel] and sets its network status: unavailable when [checkError] holds for the answer. */
internal fun domain.CheckForNetworkUseCase.checkNetwork(
    viewModel: ro.fenbeto.commons.components.ComposeViewModel<*, *, *>,
    checkError: Resource<Boolean>.() -> Boolean,
) {
    execute(viewModel) { connected ->
        val failed = Resource(connected).checkError()
        viewModel.setNetworkStatusState { if (failed) shared.NetworkStatus.Unavailable else shared.NetworkStatus.Available }
    }
}
