/*
 * Fetches a target value and an optional stake-code value concurrently through the waiter,
 * retrying both together when the target request fails.
 */
package app

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class PairWaiter(
    waiter: Waiter = DoneWaiter(),
    retryDelay: Long = 1000L
) : FutureValue<String?, String?, Pair<String, String?>>(waiter, retryDelay) {

    // Requests both values at once and repeats the whole attempt up to retryTimes times,
    // waiting delayMillis between failed attempts.
    override suspend fun fetch(message: String?, stakeCodeId: String?, retryTimes: Int): Pair<String, String?> {
        // Returns ("", null) if every attempt fails, or if retryTimes is zero or less and the loop
        // never runs.
        var targetRes = ""
        var stakeCodeRes: String? = null

        for (times in 0 until retryTimes) {
            try {
                coroutineScope {
                    val targetDefer = async { waiter.request(message) }
                    val stakeCodeDefer =
                        stakeCodeId?.let {
                            async {
                                // A failed stake-code request yields null rather than failing the
                                // scope, so only the target request causes a retry.
                                try {
                                    waiter.request(stakeCodeId)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                        }
                    targetRes = targetDefer.await()
                    stakeCodeRes = stakeCodeDefer?.await()
                }
                break
            } catch (e: Exception) {
                e.printStackTrace()
                // With retryTimes 3, delays follow only attempts 1 and 2.
                if (times + 1 != retryTimes) {
                    delay(delayMillis)
                }
            }
        }

        return Pair(targetRes, stakeCodeRes)
    }
}
