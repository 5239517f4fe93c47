/*
 * Closes the selection screen when invoked by sending the navigation close event to the screen's
 * event handler.
 */
package ui

import kotlin.jvm.internal.Lambda

internal class SelectionScreenDismiss(
    private val screen: SelectionScreen
) : Lambda<Unit>(0), Function0<Unit> {

    fun dismiss() {
        screen.eventHandler().invoke(ScreenEvent.Navigation.Close.INSTANCE)
    }

    override fun invoke() {
        dismiss()
    }
}
