/*
 * Sets the over-limit flags by comparing the total amount and the card count with the given
 * limits.
 */
package ro.fenbeto.p2p.viewmodel

import java.math.BigDecimal

import domain.ConfirmP2pMoneyState
import domain.Field
import domain.P2pLimits

class NonBtEurLimitCheck(private val totalAmountWithoutCommission: BigDecimal, private val limits: P2pLimits, private val viewModel: ConfirmP2pMoneyViewModel) : (ConfirmP2pMoneyState) -> ConfirmP2pMoneyState {
    override fun invoke(config: ConfirmP2pMoneyState): ConfirmP2pMoneyState {
        return if (totalAmountWithoutCommission > limits.maxAmount) {
            // Above maxAmount, isAmountOverLimit is true either way, and amountOverMaxLimit is
            // true only for unlimited limits.
            if (limits.isUnlimited()) {
                config.copy(isAmountOverLimit = Field(true), amountOverMaxLimit = Field(true))
            } else {
                config.copy(isAmountOverLimit = Field(true), amountOverMaxLimit = Field(false))
            }
        } else if (viewModel.viewState.value.cards.value.size > limits.maxCount) {
            // Reached when the view state holds more cards than maxCount, e.g. 3 cards against 2.
            config.copy(isAmountOverLimit = Field(true), amountOverMaxLimit = Field(true))
        } else {
            // Within both limits, isAmountOverLimit keeps its earlier value.
            config.copy(amountOverMaxLimit = Field(true))
        }
    }
}
