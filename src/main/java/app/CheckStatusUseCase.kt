/*
 * Wraps StatusRepository for FlowUseCase: createFlow passes params.id and params.type straight to
 * observe, and execute offers a one-shot check instead.
 */
package app

import kotlinx.coroutines.flow.Flow

/**
 * Streams a boolean status from the repository; the mapped result is always Unit.
 */
class CheckStatusUseCase @InjectConstructor constructor(
    private val repository: StatusRepository
) : FlowUseCase<StatusParams, Boolean, Unit>() {

    override fun createFlow(params: StatusParams): Flow<Resource<Boolean>> =
        repository.observe(params.id, params.type)

    override fun mapResult(result: Boolean) = Unit

    override fun defaultValue() = Unit

    private val impl: StatusRepository
        get() = repository

    override fun execute(): AsyncResult<Boolean> {
        return impl.check()
            .map { true }
            .switchError {
                // Any error from check is replaced by a false result, so execute reports success
                // or failure as a boolean.
                AsyncResult.fromCallable(AsyncResult.Companion) { false }
            }
    }
}
