package domain

/**
 * A use case on params that describes its work as an [Operation]: the params are given with [setParams] and read
 * in [buildOperation] as [params]; [failedOperation] is the operation that fails with a [Failure].
 */
abstract class OperationUseCase<P, T> : core.ParamUseCase<P, T>() {

    /** The operation that fails with the exception of [failure] when it runs. */
    protected fun <R> failedOperation(failure: Failure): Operation<R> = Operation { throw failure.exception }
}
