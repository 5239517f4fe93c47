/*
 * Wraps CardBenefitsViewModel1_HiltModules.KeyModule.provide() as an InstanceFactory of String.
 * Every get() or static provide() re-runs the key computation and checks the result with
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.settings.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class CardBenefitsViewModel1_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardBenefitsViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(CardBenefitsViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created singleton that create() returns on every call.
   */
  static final class InstanceHolder {
    private static final CardBenefitsViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardBenefitsViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
