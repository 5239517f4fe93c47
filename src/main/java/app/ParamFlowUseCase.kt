package app

import kotlinx.coroutines.flow.Flow

/**
 * A [FlowUseCase] under the member names its subclasses use: [source] gives the data source's results for the
 * params, [map] turns each loaded value into the model of the use case, and [defaultValue] is the model held while
 * the result is loading, when it failed or when it holds no data.
 */
abstract class ParamFlowUseCase<P, R, M> : FlowUseCase<P, R, M>() {

    /** The data source's results for [params]. */
    protected abstract fun source(params: P): Flow<Resource<R>>

    /** The model of one loaded value. */
    protected abstract fun map(value: R): M

    /** The model while nothing is loaded. */
    abstract override fun defaultValue(): M

    override fun execute(params: P): Flow<Resource<R>> = source(params)

    override fun transform(result: R): M = map(result)
}
