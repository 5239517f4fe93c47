/*
 * Callable that, when run, obtains the screen's action handler through MethodBridge and sends it
 * the Dismiss navigation action.
 */
package app

internal class WriteInvoker(
    private val owner: DocumentsScreen
) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        // Looks up the owner's action handler through the bridge.
        val bridge =
            MethodBridge.call(
                arrayOf<Any?>(owner),
                1598841046,
                -1598841035,
                System.identityHashCode(owner)
            ) as (Any?) -> Unit
        bridge(DocumentsAction.Navigation.Documents.Dismiss)
    }
}
