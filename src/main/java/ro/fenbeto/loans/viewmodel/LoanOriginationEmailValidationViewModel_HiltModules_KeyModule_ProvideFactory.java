/*
 * Exposes the email-validation view model's key as a factory: create returns the instance held by
 * InstanceHolder, and both get and the static provide return KeyModule.provide's result after
 * NullChecks.checkNotNull.
 */
package ro.fenbeto.loans.viewmodel;

import core.InstanceFactory;
import core.NullChecks;

public final class LoanOriginationEmailValidationViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationEmailValidationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Every call runs KeyModule.provide again, which decodes the string afresh; interning makes
    // the results the same object.
    return NullChecks.checkNotNull(LoanOriginationEmailValidationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanOriginationEmailValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationEmailValidationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
