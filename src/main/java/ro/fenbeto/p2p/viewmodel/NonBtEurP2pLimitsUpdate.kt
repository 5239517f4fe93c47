/*
 * Returns a state copy holding the constructor's card as selected, isDefaultLimit set to true, and
 * the supplied limits field as limitsAvailable.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ConfirmP2pMoneyState
import domain.Field
import domain.P2pLimits
import domain.PaymentCard

class NonBtEurP2pLimitsUpdate(private val selectedCard: PaymentCard) : (ConfirmP2pMoneyState, Field<P2pLimits>) -> ConfirmP2pMoneyState {
    override fun invoke(config: ConfirmP2pMoneyState, available: Field<P2pLimits>): ConfirmP2pMoneyState =
        config.copy(selectedCard = Field(selectedCard), isDefaultLimit = Field(true), limitsAvailable = available)
}
