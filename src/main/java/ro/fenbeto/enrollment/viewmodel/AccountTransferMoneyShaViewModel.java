/*
 * View model with no constructor dependencies whose initial state is an ErrorMsgContent built from
 * byte 0; its event and effect types come from the contract.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.AccountTransferMoneyShaContract;
import o.ErrorMsgContent;
import shared.InjectConstructor;

import ro.fenbeto.commons.components.ComposeViewModel;

public final class AccountTransferMoneyShaViewModel extends ComposeViewModel<ErrorMsgContent, AccountTransferMoneyShaContract.Event, AccountTransferMoneyShaContract.Event.Effect> {
  public static final int $stable = 0;

  @InjectConstructor
  public AccountTransferMoneyShaViewModel() {
  }

  @Override
  public ErrorMsgContent setInitialState() {
    return new ErrorMsgContent((byte) 0);
  }
}
