package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Runs [useCase] for [params] in the scope of the view model [scope], in the form that the account screens call:
 * [onLoading] changes the state when the request starts, [onError] when it fails and [onEmpty] when it gives back
 * nothing (no value or an empty list); a result with a value goes to [onSuccess] and then changes the state by
 * [updateState]. The progress of the view model shows while it runs when [showLoading] is set.
 */
internal fun <R, S : ViewState> executeInScope(
    useCase: BaseUseCase<*, R, *>,
    scope: ComposeViewModel<S, *, *>,
    params: Any?,
    onLoading: (S.() -> S)?,
    onError: (S.() -> S)?,
    onEmpty: (S.() -> S)?,
    showLoading: Boolean,
    onSuccess: ((Resource<R>) -> Unit)?,
    updateState: ((S, Resource<R>) -> S)?,
) {
    BaseUseCase.execute<R, S>(
        useCase,
        scope,
        params,
        { result ->
            when {
                result.isError() -> false
                result.isEmptyData() || (result.data as? Collection<*>)?.isEmpty() == true -> {
                    if (onEmpty != null) scope.setState { onEmpty() }
                    false
                }
                else -> true
            }
        },
        { _ -> if (onError != null) scope.setState { onError() } },
        showLoading,
        onSuccess,
        { loading -> if (loading && onLoading != null) scope.setState { onLoading() } },
        updateState,
        0,
    )
}
