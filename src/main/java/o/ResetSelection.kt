/*
 * Sends the Reset action to the host on every invoke, with no state check.
 */
package o

class ResetSelection(private val host: AccountSearchHost) : () -> Unit {
    override fun invoke() {
        host.callback(AccountSearchEvent.Action.Reset)
    }
}
