/*
 * Provides the KeyModule string as a singleton factory. create returns the one instance held by
 * InstanceHolder. get and the static provide both call KeyModule.provide and pass its result
 * through ProvisionChecks.requireProvided before returning it.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class SelectPeriodForNegotiatedDepositViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPeriodForNegotiatedDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(SelectPeriodForNegotiatedDepositViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation builds INSTANCE once, on the first call to create.
   */
  static final class InstanceHolder {
    private static final SelectPeriodForNegotiatedDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPeriodForNegotiatedDepositViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
