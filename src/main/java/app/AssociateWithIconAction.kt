/*
 * Gets a handler from EventHandlers using the editor and its identity hash, then sends it the
 * Close navigation event.
 */
package app

class AssociateWithIconAction(private val editor: AliasEditor) : () -> Unit {

    override fun invoke() {
        (EventHandlers.resolve(
            arrayOf<Any?>(editor),
            1598841046, -1598841035, System.identityHashCode(editor)
        ) as (Any?) -> Any?)
            .invoke(AliasContract.Event.Navigation.Screen.Close.INSTANCE)
    }
}
