/*
 * Copies the fund detail state with the recurrence amount, IBAN, account number and day that were
 * captured when the instance was built.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FundDetailEntity

class FundDetailViewModelOnCreate1(
    private val fundAmount: String,
    private val fundRecurrenceAccountIban: String,
    private val fundRecurrenceAccountNumber: String,
    private val fundDayOfRecurrence: Int
) : (FundDetailEntity) -> FundDetailEntity {

    override fun invoke(currentState: FundDetailEntity): FundDetailEntity {
        return currentState.copy(
            recurrenceAmount = fundAmount,
            recurrenceIban = fundRecurrenceAccountIban,
            recurrenceSpeqQuote = fundRecurrenceAccountNumber,
            recurrenceDay = fundDayOfRecurrence
        )
    }
}
