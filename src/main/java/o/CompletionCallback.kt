/*
 * Delivers false to the held ResultCallback whenever it is invoked, whatever cause it receives.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CompletionCallback(
    private val result: ResultCallback<Boolean>,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        complete()
    }

    fun complete() {
        result.deliver(false)
    }
}
