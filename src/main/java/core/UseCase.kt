package core

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * A use case that takes no params: [buildOperation] describes its work, [execute] runs it.
 */
abstract class UseCase<T> {

    abstract fun buildOperation(): Operation<T>

    /** Runs the work that [buildOperation] describes and gives its result. */
    fun execute(): T = buildOperation().run()

    /**
     * The static execute form of [shared.BaseUseCase] that the view models call without a reducer of their
     * state: the result reaches [execute]'s callbacks as the use case's [Resource], typed by the callers' lambdas.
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
            showLoading: Boolean,
            onResult: ((Resource<Nothing>) -> Unit)?,
            onLoading: ((Boolean) -> Unit)?,
            reducer: ((ViewState, Resource<Nothing>) -> ViewState)?,
            mask: Int,
        ) = BaseUseCase.execute<Any?, ViewState>(
            useCase, viewModel, params, condition as ((Resource<Any?>) -> Boolean)?, onError, showLoading,
            onResult as ((Resource<Any?>) -> Unit)?, onLoading, reducer as ((ViewState, Resource<Any?>) -> ViewState)?, mask,
        )
    }
}
