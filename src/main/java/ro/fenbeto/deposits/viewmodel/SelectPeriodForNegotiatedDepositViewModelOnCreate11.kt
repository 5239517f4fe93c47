/*
 * Seeds the screen state from the NegotiatedDepositInfoModel passed in at construction. Each
 * invocation copies the amount, currency, source account number, IBAN and alias into the state.
 */
package ro.fenbeto.deposits.viewmodel

import shared.DataState
import shared.SelectPeriodForNegotiatedDepositState

import ro.fenbeto.deposits.model.NegotiatedDepositInfoModel

internal class SelectPeriodForNegotiatedDepositViewModelOnCreate11(
    internal val negotiatedDepositInfo: NegotiatedDepositInfoModel,
) : Function1<SelectPeriodForNegotiatedDepositState, SelectPeriodForNegotiatedDepositState> {
    override fun invoke(state: SelectPeriodForNegotiatedDepositState): SelectPeriodForNegotiatedDepositState {
        // Each value gets its own new DataState; alias goes into sourceAccountAlias, and any field
        // not named keeps its earlier value.
        return state.copy(amount = DataState(negotiatedDepositInfo.amount), currency = DataState(negotiatedDepositInfo.currency), sourceAccountNumber = DataState(negotiatedDepositInfo.sourceAccountNumber), sourceIban = DataState(negotiatedDepositInfo.sourceIban), sourceAccountAlias = DataState(negotiatedDepositInfo.alias))
    }
}
