/*
 * Hands out the key from KeyModule.provide() through one shared factory instance, passing each
 * value through ProvidesChecks.checkProvided before it is returned.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceFactory;
import shared.ProvidesChecks;

public final class AccountP2PTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is initialized on first use, so the single instance is created lazily.
   */
  public static AccountP2PTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvidesChecks.checkProvided(AccountP2PTransferMoneyViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AccountP2PTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountP2PTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
