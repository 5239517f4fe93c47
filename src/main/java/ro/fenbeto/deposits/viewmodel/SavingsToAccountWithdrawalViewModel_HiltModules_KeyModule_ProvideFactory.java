/*
 * Supplies the string from KeyModule.provide as a BindingFactory, passing it through
 * ProvisionChecks.requireProvided first; create hands out one shared factory.
 */
package ro.fenbeto.deposits.viewmodel;

import common.BindingFactory;
import common.ProvisionChecks;

public final class SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory
    implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(SavingsToAccountWithdrawalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes InstanceHolder once, on the first call to create, so INSTANCE is built
   * lazily and only once.
   */
  static final class InstanceHolder {
    private static final SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
