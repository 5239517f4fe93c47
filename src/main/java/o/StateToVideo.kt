/*
 * Maps any activation failure to an asynchronous false, whatever the failure details are.
 */
package o

import shared.AsyncResult

internal object StateToVideo : (ActivationFailure) -> AsyncResult<Boolean> {
    override fun invoke(failure: ActivationFailure): AsyncResult<Boolean> = AsyncResult.Companion.fromSupplier(
        FalseValueSupplier
    )
}
