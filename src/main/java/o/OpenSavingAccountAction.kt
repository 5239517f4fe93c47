/*
 * Sends an OpenAccount action carrying the captured account through the callback that
 * BaseFragment2.dispatch returns for the screen. SavingAccountClickAction creates one of these for
 * each throttled row click.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class OpenSavingAccountAction(
    private val screen: SavingsListScreen,
    private val account: SavingAccountModel
) : () -> Unit {

    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val onAction = BaseFragment2.dispatch(arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?
        onAction(SavingsListContract.Event.Ui.Action.OpenAccount(account))
    }
}
