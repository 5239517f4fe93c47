/*
 * Asks the host's navigation callback, obtained through HostDispatcher, to open the account list
 * destination.
 */
package o

class OpenAccountList(private val host: AccountSearchHost) : () -> Unit{
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (HostDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Any?)
            .invoke(AccountSearchEvent.Navigation.Destination.AccountList)
    }
}
