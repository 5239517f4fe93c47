/*
 * Maps any activation result to an asynchronous true, whatever the result contains.
 */
package o

import shared.AsyncResult

internal object PressToVideo : (ActivationResult) -> AsyncResult<Boolean> {
    override fun invoke(result: ActivationResult): AsyncResult<Boolean> = AsyncResult.Companion.fromSupplier(
        TrueValueSupplier
    )
}
