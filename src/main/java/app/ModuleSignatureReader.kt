/*
 * Wraps a top-bar navigation click as a no-argument function. When invoked, it asks the module to
 * run an action that passes the navigation click event to the handler returned for the signature.
 */
package app

internal class ModuleSignatureReader(
    private val module: ActionRunner,
    private val signature: ActivitySignature
) : () -> Unit {

    override fun invoke(): Unit {
        module.runAction {
            // The handler is obtained through the call dispatcher.
            @Suppress("UNCHECKED_CAST")
            (CallDispatcher.dispatch(
                arrayOf<Any?>(signature),
                1598841046,
                -1598841035,
                System.identityHashCode(signature)
            ) as (Any?) -> Any?).invoke(UiEvent.Navigation.TopBar.NavigationClick.CLICKED)
        }
    }
}
