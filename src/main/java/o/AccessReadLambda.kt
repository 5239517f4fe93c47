/*
 * Zero-argument callback that, each time it is invoked, sends a SecondaryAction event for its
 * account entry into the screen's event sink.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AccessReadLambda(
    private val screen: AccountsScreen,
    private val entry: AccountEntry
): Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        doInvoke()
    }

    fun doInvoke() {
        val function = screen.eventSink()
        val creator = AccountsEvent.EntryEvent.SecondaryAction(entry)
        function.invoke(creator)
    }
}
