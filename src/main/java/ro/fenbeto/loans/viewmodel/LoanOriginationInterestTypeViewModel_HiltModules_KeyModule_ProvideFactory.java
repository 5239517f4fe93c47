/*
 * Exposes KeyModule.provide as a ValueFactory of String: get and the static provide both pass that
 * key through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.loans.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class LoanOriginationInterestTypeViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationInterestTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so every create call returns the one instance it
    // holds.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoanOriginationInterestTypeViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanOriginationInterestTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationInterestTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
