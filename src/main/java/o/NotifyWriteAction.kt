/*
 * Forwards a CloseClicked event to the fragment's event handler when invoked.
 */
package o

import app.SecurityPolicyContract.SecurityPolicyEvent

internal class NotifyWriteAction(
    private val fragment: SecurityPolicyFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.getOnEvent()
            .invoke(SecurityPolicyEvent.CloseClicked)
    }
}
