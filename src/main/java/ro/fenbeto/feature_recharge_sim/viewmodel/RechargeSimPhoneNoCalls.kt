package ro.fenbeto.feature_recharge_sim.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.CheckForNetworkUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Runs this use case without params for [viewModel]; once [shouldReduceState] accepts the result, [reduceState] folds
 * it into the view model's state.
 */
internal fun <R, S : ViewState> BaseUseCase<*, R, *>.launchWhenSubscribed(
    viewModel: ComposeViewModel<S, *, *>,
    shouldReduceState: (Resource<R>) -> Boolean,
    reduceState: (S, Resource<R>) -> S,
) = BaseUseCase.execute<R, S>(this, viewModel, null, shouldReduceState, null, false, null, null, reduceState, 0)

/** Runs this use case without params for [viewModel], which sends the effect of [sendEffect] once [shouldSendEffect] accepts the result. */
internal fun <R, E : ViewSideEffect> BaseUseCase<*, R, *>.launchWhenSubscribed(
    viewModel: ComposeViewModel<*, *, E>,
    shouldSendEffect: (Resource<R>) -> Boolean,
    sendEffect: () -> E,
) = BaseUseCase.execute<R, Any?>(
    this, viewModel, null, null, null, false, { if (shouldSendEffect(it)) viewModel.setEffect(sendEffect) }, null, null, 0,
)

/** Runs this use case for [params] and [viewModel]; [reduceState] folds the result into the view model's state. */
internal fun <P, R, S : ViewState> BaseUseCase<P, R, *>.executeWhenSubscribed(
    viewModel: ComposeViewModel<S, *, *>,
    params: P,
    reduceState: (S, Resource<R>) -> S,
) = BaseUseCase.execute<R, S>(this, viewModel, params, null, null, false, null, null, reduceState, 0)

/**
 * Runs this use case for [params] and [viewModel]: the view model sends the effect of [sendEffect] when
 * [shouldSendEffect] accepts the result, and [reduceState] folds every result into its state.
 */
internal fun <P, R, S : ViewState, E : ViewSideEffect> BaseUseCase<P, R, *>.executeWhenSubscribed(
    viewModel: ComposeViewModel<S, *, E>,
    params: P,
    shouldSendEffect: (Resource<R>) -> Boolean,
    sendEffect: () -> E,
    reduceState: (S, Resource<R>) -> S,
) = BaseUseCase.execute<R, S>(
    this, viewModel, params, null, null, false, { if (shouldSendEffect(it)) viewModel.setEffect(sendEffect) }, null,
    reduceState, 0,
)

/** Runs the network check for [viewModel] and gives [onResult] the answer as a loaded [Resource]. */
internal fun CheckForNetworkUseCase.launchWhenSubscribed(
    viewModel: ComposeViewModel<*, *, *>,
    onResult: (Resource<Boolean>) -> Unit,
) = execute(viewModel, onResult)

/** The keyed call form of the obfuscated build; it goes through the hidden route of [Resource.dispatch]. */
internal fun Resource.Companion.isServerError(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
    Resource.dispatch(args, key, offset, salt)
