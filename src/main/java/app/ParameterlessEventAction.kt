/*
 * Sends one fixed event object, with no argument, to the screen's callback each time it is
 * invoked.
 */
package app

import o.Challenge

internal class ParameterlessEventAction(
    private val stats: RecurrenceScreen
) : () -> kotlin.Unit {

    override fun invoke() {
        write()
    }

    fun write() {
        stats.access001()(
            Challenge.RemoteActionCompatParcelizer.viewModelsdefault.IconCompatParcelizer
        )
    }
}
