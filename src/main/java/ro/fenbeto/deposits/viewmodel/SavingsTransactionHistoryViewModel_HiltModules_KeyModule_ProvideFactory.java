/*
 * Exposes the history module's key string as a BindingFactory, checking it with
 * ProvisionChecks.requireProvided, and create returns a single shared instance.
 */
package ro.fenbeto.deposits.viewmodel;

import common.BindingFactory;
import common.ProvisionChecks;

public final class SavingsTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(SavingsTransactionHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when the JVM first initializes this holder class through create.
   */
  static final class InstanceHolder {
    private static final SavingsTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
