/*
 * Wraps an update callback and a timer triple as a no-argument function that passes the triple on
 * every call.
 */
package o

import common.ValueTriple

class TimerUpdateCallback(
    private val onUpdate: (ValueTriple<Double, String, Boolean>) -> Unit,
    private val timer: ValueTriple<Double, String, Boolean>
) : () -> Unit {
    override fun invoke() = doReadNotifications()

    fun doReadNotifications() {
        onUpdate(timer)
    }
}
