/*
 * Reports a Done action to the controller's event handler each time it is invoked.
 */
package o

internal class EmitEventAction(
    private val controller: ScreenController
) : Function0<Unit> {

    override fun invoke() = emit()

    fun emit() {
        controller.eventHandler().invoke(ScreenEvent.Action.Type.Done)
    }
}
