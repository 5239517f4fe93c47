/*
 * Exposes KeyModule.provide as a ValueFactory<String>: both get and the static provide call it on
 * each request and pass the result through ProvisionChecks.checkNotNull, while create returns one
 * shared factory.
 */
package ro.fenbeto.loans.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;
public final class LoanOriginationDataValidationViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationDataValidationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(LoanOriginationDataValidationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which is the first create call.
   */
  static final class InstanceHolder {
    private static final LoanOriginationDataValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationDataValidationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
