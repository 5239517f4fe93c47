/*
 * Turns a Boolean flag into a read action carrying the constructor's pension data: ReadWithFunds
 * when present and true, otherwise ReadWithoutFunds, failures included.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.PensionFundsData
import common.TabActions

internal class PensionFundsStateMapper(private val pensionFunds: PensionFundsData) :
    (Available<Boolean>) -> TabActions.Action {
    override fun invoke(available: Available<Boolean>): TabActions.Action =
        if (available.isPresent && available.value) TabActions.Action.PensionFunds.ReadWithFunds(
            pensionFunds
        )
        else TabActions.Action.PensionFunds.ReadWithoutFunds(pensionFunds)
}
