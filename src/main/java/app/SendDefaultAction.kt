package app

/**
 * Invoked as a callback, it passes the Default destination to the function CallDispatcher.dispatch
 * returns for ecb.
 */
internal class SendDefaultAction(
    private val ecb: EventScreen<*, *, *, *>
) : () -> Unit {

    override fun invoke() = sendDefault()

    fun sendDefault() {
        (CallDispatcher.dispatch(arrayOf<Any?>(ecb), 1598841046, -1598841035, System.identityHashCode(ecb)) as (Any?) -> Any?)
            .invoke(ScreenEvent.Navigation.Destination.Default)
    }
}
