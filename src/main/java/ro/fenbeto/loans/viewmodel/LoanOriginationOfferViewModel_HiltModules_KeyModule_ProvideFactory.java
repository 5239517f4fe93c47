/*
 * Supplies the key module's String through a single shared factory: get() and the static provide()
 * both call KeyModule.provide() and pass the result through ProvisionChecks.requireProvided.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class LoanOriginationOfferViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(LoanOriginationOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * call to create(), and class initialization creates it exactly once.
   */
  static final class InstanceHolder {
    private static final LoanOriginationOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationOfferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
