/*
 * Sends the Back top-bar event to the event sink, which is fetched from the adapter through
 * AccessDispatcher on every call.
 */
package o

internal class SelectionBackAction(private val adapter: KidsScreenAdapter) : Function0<Unit> {
    override fun invoke() {
        sendBack()
    }

    @Suppress("UNCHECKED_CAST")
    public fun sendBack() {
        (AccessDispatcher.dispatch(arrayOf<Any?>(adapter), 1598841046, -1598841035, System.identityHashCode(adapter)) as Function1<Any?, Any?>)
            .invoke(KidsScreenContract.Event.TopBar.Back)
    }
}
