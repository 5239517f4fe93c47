package o

import app.SecurityPolicyContract.SecurityPolicyEvent

/**
 * Sends a primary button click as an event to callback.
 */
internal class ReadResultAction(
    private val callback: (SecurityPolicyEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(SecurityPolicyEvent.PrimaryButtonClicked)
    }
}
