/*
 * A Factory<String> whose get() returns KeyModule.provide()'s string after a not-null check.
 * create() always returns one shared instance held in InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.Factory;
import shared.Preconditions;

public final class AccountTransferMoneyTransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountTransferMoneyTransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountTransferMoneyTransactionConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE when it is first accessed, so every create() call returns
   * the same object.
   */
  static final class InstanceHolder {
    private static final AccountTransferMoneyTransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTransferMoneyTransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
