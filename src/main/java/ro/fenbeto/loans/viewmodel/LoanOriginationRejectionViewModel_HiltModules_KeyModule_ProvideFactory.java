/*
 * Supplies the key string from KeyModule.provide, passed through ProvisionChecks.checkProvided,
 * through one shared factory instance returned by create().
 */
package ro.fenbeto.loans.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class LoanOriginationRejectionViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    // Each get() computes the key again instead of storing it.
    return provide();
  }

  public static LoanOriginationRejectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoanOriginationRejectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
   * create() call.
   */
  static final class InstanceHolder {
    private static final LoanOriginationRejectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationRejectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
