/*
 * Wraps a SelectionScreen as a one-argument function that sends each received string to the
 * screen's event handler as a submitted text event.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DispatchTextEventLambda(
    @JvmField internal val screen: SelectionScreen
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(accessibilityLabel: String) {
        dispatch(accessibilityLabel)
    }

    fun dispatch(accessibilityLabel: String) {
        screen.eventHandler().invoke(ScreenEvent.TextEvent.Submitted(accessibilityLabel))
    }
}
