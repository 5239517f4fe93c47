package core

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * A [UseCase] that works on params: they are given with [setParams] before the operation is built and read
 * there as [params] (or [source]).
 */
abstract class ParamUseCase<P, T> : UseCase<T>() {

    private var params: P? = null

    fun setParams(params: P): ParamUseCase<P, T> {
        this.params = params
        return this
    }

    /** The params of this run; a run without params fails plainly. */
    fun params(): P = params ?: throw IllegalStateException("${javaClass.simpleName} needs params")

    fun source(): P = params()

    /**
     * The static execute form of [shared.BaseUseCase] for use cases that take params, with the start callback and
     * the second loading flag, called without a reducer of the view model's state.
     */
    companion object {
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
}
