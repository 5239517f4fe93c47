/*
 * Exposes the KeyModule string through the factory interface. One shared factory instance, held in
 * a holder class, returns the key from each get() call after ProvisionChecks.requireProvided has
 * checked it.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class CreditInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    // Each call runs KeyModule.provide again rather than caching the key.
    return provide();
  }

  public static CreditInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(CreditInsuranceAnalysisNeedsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final CreditInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
