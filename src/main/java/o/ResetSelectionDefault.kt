/*
 * Forwards a Reset action to the host's callback each time it is invoked.
 */
package o

class ResetSelectionDefault(private val host: AccountSearchHost) : () -> Unit {
    override fun invoke() {
        host.callback(AccountSearchEvent.Action.Reset)
    }
}
