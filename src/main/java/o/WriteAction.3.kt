package o

import app.SecurityPolicyContract.SecurityPolicyEvent

/**
 * Sends a secondary button click as an event to callback.
 */
internal class WriteAction(
    private val callback: (SecurityPolicyEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(SecurityPolicyEvent.SecondaryButtonClicked)
    }
}
