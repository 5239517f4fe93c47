/*
 * Maps a state to a copy whose amount range runs from zero to the given amount without commission,
 * keeping all other fields.
 */
package ro.fenbeto.p2p.viewmodel

import java.math.BigDecimal

import domain.AmountRange
import domain.ConfirmP2pMoneyState
import domain.Field

class AmountRangeUpdate(private val amountWithoutCommission: BigDecimal) : (ConfirmP2pMoneyState) -> ConfirmP2pMoneyState {
    override fun invoke(state: ConfirmP2pMoneyState): ConfirmP2pMoneyState =
        state.copy(amountRange = Field(AmountRange(BigDecimal.ZERO, amountWithoutCommission)))
}
