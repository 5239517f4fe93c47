/*
 * Exposes KeyModule.provide() as one shared factory instance. Both get() and the static provide()
 * call it and pass the key through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.loans.viewmodel;

import common.InstanceFactory;
import common.ProvisionChecks;

public final class LoanOriginationExtraInformationSecondViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationExtraInformationSecondViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call; the JVM creates it when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoanOriginationExtraInformationSecondViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanOriginationExtraInformationSecondViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationExtraInformationSecondViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
