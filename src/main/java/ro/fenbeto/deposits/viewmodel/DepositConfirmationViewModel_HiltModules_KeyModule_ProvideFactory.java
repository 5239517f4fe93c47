/*
 * Supplies the KeyModule string through one shared factory instance: get and the static provide
 * both return KeyModule.provide() after ProvisionChecks.requireProvided.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.DependencyFactory;
import shared.ProvisionChecks;

public final class DepositConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepositConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(DepositConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder is first initialized, on the first create() call. JVM class
   * initialization builds it only once.
   */
  static final class InstanceHolder {
    private static final DepositConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
