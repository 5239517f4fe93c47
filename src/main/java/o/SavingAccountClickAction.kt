/*
 * Row click handler: each call wraps its screen and account in a new OpenSavingAccountAction and
 * passes it to the click throttler.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class SavingAccountClickAction(
    private val throttler: ClickThrottler,
    private val screen: SavingsListScreen,
    private val account: SavingAccountModel
) : () -> Unit {

    override fun invoke() {
        throttler.process(OpenSavingAccountAction(screen, account))
    }
}
