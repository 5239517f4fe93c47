/*
 * Runs the wrapped onInvoke callback each time this action is invoked.
 */
package o

internal class ContactsScreenSectionAction(private val onInvoke: () -> Unit) : Function0<Unit> {
    public override fun `invoke`() {
        onInvoke.`invoke`()
    }
}
