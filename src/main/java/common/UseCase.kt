package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource

/**
 * The static run forms of [BaseUseCase] under the names that some view models call: [launch] is its
 * ten-argument execute, [show] the one with the start callback and the second loading flag.
 */
object UseCase {
    @JvmStatic
    fun <R, S> launch(
        useCase: BaseUseCase<*, *, *>,
        viewModel: ComposeViewModel<*, *, *>,
        params: Any?,
        condition: ((Resource<R>) -> Boolean)?,
        onError: ((Throwable) -> Unit)?,
        showLoading: Boolean,
        onResult: ((Resource<R>) -> Unit)?,
        onLoading: ((Boolean) -> Unit)?,
        reducer: ((S, Resource<R>) -> S)?,
        mask: Int,
    ) = BaseUseCase.execute(useCase, viewModel, params, condition, onError, showLoading, onResult, onLoading, reducer, mask)

    @JvmStatic
    fun <R, S> show(
        useCase: BaseUseCase<*, *, *>,
        viewModel: ComposeViewModel<*, *, *>,
        params: Any?,
        condition: ((Resource<R>) -> Boolean)?,
        onError: ((Throwable) -> Unit)?,
        onStart: (() -> Unit)?,
        showLoading: Boolean,
        keepLoading: Boolean,
        onResult: ((Resource<R>) -> Unit)?,
        onLoading: ((Boolean) -> Unit)?,
        reducer: ((S, Resource<R>) -> S)?,
        mask: Int,
    ) = BaseUseCase.execute(
        useCase, viewModel, params, condition, onError, onStart, showLoading, keepLoading, onResult, onLoading, reducer, mask,
    )
}
