/*
 * Zero-argument callback that forwards a PrimaryAction event for its account entry to the screen's
 * event sink each time it is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ComponentActivityLambda(
    private val screen: AccountsScreen,
    private val entry: AccountEntry
): Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        sendPrimaryAction()
    }

    fun sendPrimaryAction() {
        val function = screen.eventSink()
        val creator = AccountsEvent.EntryEvent.PrimaryAction(entry)
        function.invoke(creator)
    }
}
