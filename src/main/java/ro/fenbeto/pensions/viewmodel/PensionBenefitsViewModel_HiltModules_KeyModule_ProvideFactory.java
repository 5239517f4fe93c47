/*
 * Supplies the key string through InstanceFactory. get() and the static provide() both call
 * KeyModule.provide and check the result with ProvisionChecks.requireProvided. create() returns
 * one shared instance from InstanceHolder, which class initialization builds on first access.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class PensionBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(PensionBenefitsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PensionBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
