/*
 * A no-argument callback that, on invocation, asks MethodDispatcher for a handler tied to the held
 * screen and passes it a date-picker Closed event.
 */
package o

internal class InvokeAction(
    internal val iterable: NegotiatedPeriodScreen,
) : () -> Unit {

    override fun invoke() {
        dispatchEvent()
    }

    fun dispatchEvent() {
        val screen = iterable
        (MethodDispatcher.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit)
            .invoke(ScreenEvent.Ui.DatePicker.Closed(0.toByte()))
    }
}
