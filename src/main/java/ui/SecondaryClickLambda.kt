/*
 * Callback that sends the secondary click event to the screen's event handler each time it is
 * invoked.
 */
package ui

import kotlin.jvm.internal.Lambda

internal class SecondaryClickLambda(val screen: Screen) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        screen.eventHandler().invoke(UiEvent.Click.Secondary.INSTANCE)
    }
}
