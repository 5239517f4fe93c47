/*
 * Exposes KeyModule.provide() as a ValueFactory<String>. Both get() and the static provide() pass
 * the value through ProvisionChecks.requireProvided, and create() returns one shared factory
 * instance.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class SavingConfirmWithdrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory
    implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingConfirmWithdrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(SavingConfirmWithdrawMoneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, on first use of INSTANCE, so every create() call returns the
   * same object.
   */
  static final class InstanceHolder {
    private static final SavingConfirmWithdrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingConfirmWithdrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
