/*
 * Wraps a ScreenState as a no-argument Boolean function, and each call gets its answer from
 * FlagDispatch through isEnabled.
 */
package o

import kotlin.jvm.internal.Lambda

class PromiseEnabledLambda(
    private val state: ScreenState,
) : Lambda<Boolean>(0),
    () -> Boolean {

    override fun invoke(): Boolean =
        isEnabled()

    /**
     * Passes the state as the only array element and the current time narrowed to Int; a
     * non-Boolean result makes the cast throw.
     */
    fun isEnabled(): Boolean =
        FlagDispatch.dispatch(
            arrayOf<Any?>(state),
            -389520843,
            389520848,
            System.currentTimeMillis().toInt(),
        ) as Boolean
}
