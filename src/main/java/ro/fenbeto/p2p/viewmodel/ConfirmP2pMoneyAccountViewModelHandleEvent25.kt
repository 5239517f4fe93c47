/*
 * Callback run with the available amount: when it is set and at least the Submit event's limit,
 * the transaction starts with the event's details, recipient and amount, otherwise the state
 * becomes ConfirmP2pMoneyAccountViewModelHandleEvent251.
 */
package ro.fenbeto.p2p.viewmodel

import o.Amount
import o.ParameterBuilder
import o.Wrapped

internal class ConfirmP2pMoneyAccountViewModelHandleEvent25(
    private val `event`: ParameterBuilder.Event,
    private val viewModel: ConfirmP2pMoneyAccountViewModel
) : (Wrapped<Amount>) -> Unit {
  public override fun invoke(available: Wrapped<Amount>) {
    // The event must be a Submit or each cast throws; the check uses >= 0, so an available 50
    // against a limit of 50 still starts the transaction.
    if (Wrapped.isSet(`available`) &&
    `available`.getValue().amount.compareTo((`event` as ParameterBuilder.Event.Submit).getLimit()) >= 0) {
      viewModel.initiateTransaction((`event` as ParameterBuilder.Event.Submit).getDetails(),
          (`event` as ParameterBuilder.Event.Submit).getRecipient(),
          (`event` as ParameterBuilder.Event.Submit).getAmount())
    } else {
      viewModel.setState(ConfirmP2pMoneyAccountViewModelHandleEvent251)
    }
  }
}
