/*
 * Supplies the KeyModule string to the injection framework through one shared factory instance,
 * whose get delegates to the static provide.
 */
package ro.fenbeto.loans.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class LoanOriginationSimulatorViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationSimulatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The string is passed through ProvisionChecks.checkProvided before it is returned.
    return ProvisionChecks.checkProvided(LoanOriginationSimulatorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first call to create, so INSTANCE is built lazily and
   * exactly once.
   */
  static final class InstanceHolder {
    private static final LoanOriginationSimulatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationSimulatorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
