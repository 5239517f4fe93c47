/*
 * Supplies the String from KeyModule.provide and fails through Preconditions.checkNotNull if that
 * result is null. get decodes again on every call.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.Factory;
import shared.Preconditions;

public final class AccountTransferMoneyShaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountTransferMoneyShaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(AccountTransferMoneyShaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, on first access to this holder, so every create call returns the same
   * factory.
   */
  static final class InstanceHolder {
    private static final AccountTransferMoneyShaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTransferMoneyShaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
