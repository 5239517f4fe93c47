/*
 * Sends the Retry action to the host's event handler when invoked.
 */
package o

import domain.ScreenHost

internal class RetryAction(private val host: ScreenHost) : () -> Unit {
    @Override
    override fun invoke() {
        host.eventHandler().invoke(BranchContract.Action.Retry)
    }
}
