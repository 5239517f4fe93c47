/*
 * Sends one event that sets the screen's toggle to DISABLED each time it is invoked.
 */
package app

internal class DisableToggleAction(private val screen: ToggleScreen) : () -> Unit {

    override fun invoke() {
        disable()
    }

    fun disable() {
        screen.onEvent.invoke(ScreenEvent.Toggle.SetState(ToggleState.DISABLED))
    }
}
