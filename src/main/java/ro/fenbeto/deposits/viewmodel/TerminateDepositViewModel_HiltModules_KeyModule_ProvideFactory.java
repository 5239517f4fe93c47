/*
 * Factory that returns the KeyModule string through ProvisionChecks.checkProvided. create always
 * returns the single instance held in InstanceHolder, and get delegates to the static provide.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class TerminateDepositViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TerminateDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TerminateDepositViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create first runs, so INSTANCE is built lazily, once.
   */
  static final class InstanceHolder {
    private static final TerminateDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TerminateDepositViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
