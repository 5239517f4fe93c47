/*
 * Identical to ReadStateSelectorA: it ignores the state it receives and always yields
 * AcceptSendMoneyContract.Effect.ShowError.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyContract
import common.ExchangeRate
import common.ResourceState

private object ReadStateSelectorB : (ResourceState<ExchangeRate>) -> AcceptSendMoneyContract.Effect {
    override fun invoke(it: ResourceState<ExchangeRate>): AcceptSendMoneyContract.Effect = AcceptSendMoneyContract.Effect.ShowError
}
