/*
 * Tells the host's handler that the list order changed, using an event handler fetched through
 * dispatch.
 */
package app

internal class ListHostEventCallback(private val host: ListHost) : Function0<Unit> {
    override fun invoke() {
        sendEvent()
    }

    @Suppress("UNCHECKED_CAST")
    fun sendEvent() {
        val owner = this.host
        val handler = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as Function1<Any?, Any?>
        handler.invoke(ListEvent.Edit.Order.Changed.INSTANCE)
    }
}
