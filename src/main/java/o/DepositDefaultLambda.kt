/*
 * Returns the Boolean that SelectDepositScreen.dispatch gives for the held state, two fixed ints
 * and the current time cut to Int.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DepositDefaultLambda(
    private val state: DepositState
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return SelectDepositScreen.dispatch(
            arrayOf<Any?>(state), -389520843, 389520848, System.currentTimeMillis().toInt()
        ) as Boolean
    }
}
