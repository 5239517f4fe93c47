package app

import kotlinx.coroutines.flow.Flow

/**
 * A [FlowUseCase] under the member names its subclasses use: [createFlow] gives the data source's results for the
 * params, [toState] turns each loaded result into the state of the interactor, and [initialState] is the state held
 * while the result is loading, when it failed or when it holds no data.
 */
abstract class FlowInteractor<P, R, S> : FlowUseCase<P, R, S>() {

    /** The data source's results for [params]. */
    abstract fun createFlow(params: P): Flow<Resource<R>>

    /** The state of one loaded result. */
    abstract fun toState(data: R): S

    /** The state while nothing is loaded. */
    abstract fun initialState(): S

    override fun execute(params: P): Flow<Resource<R>> = createFlow(params)

    override fun transform(result: R): S = toState(result)

    override fun defaultValue(): S = initialState()
}
