/*
 * When invoked, supplies a mutable Boolean value initialised to false; value() always returns
 * false.
 */
package app

import o.MutableValue
import o.mutableValueOf

internal object FalseProvider : Function0<MutableValue<Boolean>> {
    override operator fun invoke(): MutableValue<Boolean> = mutableValueOf(false)

    fun value(): Boolean {
        return false
    }
}
