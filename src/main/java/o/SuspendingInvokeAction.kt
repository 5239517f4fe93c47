/*
 * Sends a pending-request event through the parent's event handler when the check fails, lists
 * missing entries and the action is not remote.
 */
package o

import common.CheckResult

import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
internal class SuspendingInvokeAction(
    private val available: CheckResult<List<Requirement.Entry>>,
    private val remoteAction: Boolean,
    private val parent: ScreenController,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val allGranted = available.invoke()
        if (allGranted) return
        val missing = available.items()
        // A failed check that lists no entries ends here, with no event sent.
        if (missing.isEmpty()) return
        if (!remoteAction) {
            parent.eventHandler().invoke(ScreenEvent.Request.Pending.VALUE)
        }
    }
}
