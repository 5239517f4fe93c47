/*
 * Exposes KeyModule.provide as a singleton BindingFactory: get and the static provide both pass
 * the decoded string through ProvisionChecks.checkProvided, and create returns one shared
 * instance.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;
public final class LoansInsurancesViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoansInsurancesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoansInsurancesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on its first access from create.
   */
  static final class InstanceHolder {
    private static final LoansInsurancesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoansInsurancesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
