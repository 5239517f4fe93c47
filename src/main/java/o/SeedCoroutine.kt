/*
 * Counts down the holder's value one step per iteration, calling
 * observeAccessibilityCaptureResult.write(1000L) between steps. It calls function when the value
 * reaches zero or less and stops if the value is still not positive after that call.
 */
package o

import kotlinx.coroutines.CoroutineScope

// counts the stored seconds down once a second and calls function when they reach zero
internal class SeedCoroutine(
    private val function: () -> Unit,
    private val e: CreatePublicKeyCredentialException<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (CountdownTimer.getSeconds(e) <= 0L) {
            return
        }
        observeAccessibilityCaptureResult.write(1000L)
        while (true) {
            CountdownTimer.setSeconds(e, CountdownTimer.getSeconds(e) - 1L)
            if (CountdownTimer.getSeconds(e) <= 0L) {
                function()
            }
            // The value is read again after function runs, so a callback that stores a positive
            // value keeps the loop going.
            if (CountdownTimer.getSeconds(e) <= 0L) {
                return
            }
            observeAccessibilityCaptureResult.write(1000L)
        }
    }
}
