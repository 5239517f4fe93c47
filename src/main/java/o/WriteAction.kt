package o

import app.SecurityPolicyContract.SecurityPolicyEvent
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.pay.R
import kotlin.jvm.internal.Lambda

/**
 * Usable wherever a () -> Unit callback is expected; each invocation runs write once.
 */
internal class WriteAction(private val gen: ActionHost) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        val host = this.gen
        // The handler is looked up through the dispatcher and receives the write entry's value.
        @Suppress("UNCHECKED_CAST")
        (StubDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as Function1<Any?, Any?>)
            .invoke(ActionConstants.defaults.entries.writeEntry.value)
    }
}
