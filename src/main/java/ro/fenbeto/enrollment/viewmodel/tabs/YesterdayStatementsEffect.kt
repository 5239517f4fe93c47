/*
 * Produces the effect that opens the daily statement for the date given at construction, set after
 * the daily PDFs are stored.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

internal class YesterdayStatementsEffect(
    private val yesterdayDate: String,
) : Function0<AccountsTabContract.Effect> {
    override fun invoke(): AccountsTabContract.Effect =
        AccountsTabContract.Effect.OpenDailyStatement(yesterdayDate)
}
