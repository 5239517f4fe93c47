/*
 * Exposes the key from KeyModule.provide through InstanceFactory. create returns one shared
 * instance held lazily by InstanceHolder, and provide passes the key through
 * ProvisionChecks.checkProvided before returning it.
 */
package ro.fenbeto.loans.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class LoanOriginationOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoanOriginationOptionsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanOriginationOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
