/*
 * Callback that gates account changes. It reads a Boolean through check on the host's
 * AuthController. When that value is true it shows the accounts-cannot-change error; otherwise it
 * sends ChangeAccount.
 */
package o

import ro.fenbeto.pay.R

@Suppress("unused")
internal class AccountRestrictionLambda(private val host: SecurityHost) : () -> Unit {
    override fun invoke() {
        val host = host
        val model = AuthHelper.lookupViewModel(
            arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
        ) as AuthController
        val isSecure = (AuthController.check(
            arrayOf<Any?>(model), 1279366184, -1279366182, System.identityHashCode(model)
        ) as ValueHolder).value as Boolean
        if (isSecure) {
            AuthHelper.showError(host, Strings.get(R.string.accounts_cannot_changed))
        } else {
            host.eventHandler(AuthEvents.Navigation.ChangeAccount)
        }
    }
}
