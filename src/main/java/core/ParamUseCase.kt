package core

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * The static execute form of [shared.BaseUseCase] for use cases that take params, with the start callback and
 * the second loading flag, called without a reducer of the view model's state.
 */
object ParamUseCase {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun execute(
        useCase: BaseUseCase<*, *, *>,
        viewModel: ComposeViewModel<*, *, *>,
        params: Any?,
        condition: ((Resource<Nothing>) -> Boolean)?,
        onError: ((Throwable) -> Unit)?,
        onStart: (() -> Unit)?,
        showLoading: Boolean,
        keepLoading: Boolean,
        onResult: ((Resource<Nothing>) -> Unit)?,
        onLoading: ((Boolean) -> Unit)?,
        reducer: ((ViewState, Resource<Nothing>) -> ViewState)?,
        mask: Int,
    ) = BaseUseCase.execute<Any?, ViewState>(
        useCase, viewModel, params, condition as ((Resource<Any?>) -> Boolean)?, onError, onStart, showLoading, keepLoading,
        onResult as ((Resource<Any?>) -> Unit)?, onLoading, reducer as ((ViewState, Resource<Any?>) -> ViewState)?, mask,
    )
}
