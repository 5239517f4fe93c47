/*
 * A stateless singleton factory: get and the static provide both call KeyModule.provide and pass
 * its result through ProvisionChecks.checkProvided before returning it.
 */
package ro.fenbeto.loans.viewmodel;

import common.ObjectFactory;
import common.ProvisionChecks;

public final class LoanOriginationInfoViewModel_HiltModules_KeyModule_ProvideFactory implements ObjectFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The JVM creates INSTANCE the first time InstanceHolder is used, so every call to create
    // returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoanOriginationInfoViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanOriginationInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
