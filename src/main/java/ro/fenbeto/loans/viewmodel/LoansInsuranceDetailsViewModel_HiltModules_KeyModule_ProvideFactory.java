/*
 * Exposes KeyModule.provide's string as a ValueFactory. Both get and the static provide pass it
 * through ProvisionChecks.checkProvided, and create returns one shared instance.
 */
package ro.fenbeto.loans.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class LoansInsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoansInsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the singleton is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoansInsuranceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoansInsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoansInsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
