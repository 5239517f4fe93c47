/*
 * Click handler that sends the main-action options event to the given callback on every
 * invocation.
 */
package o

internal class MainActionClick (internal
                                val onEvent: (OptionsContract.Event)
                                -> Unit) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onEvent(OptionsContract.Event.MainAction)
    }
}
