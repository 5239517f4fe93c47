/*
 * Supplies a String key as a factory. get and the static provide both return
 * RoundUpSavingsDashboardViewModel_HiltModules.KeyModule.provide() after it passes through
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.ProvisionChecks;
import shared.BindingFactory;

public final class RoundUpSavingsDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one shared instance, since the factory keeps no state.
   */
  public static RoundUpSavingsDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(RoundUpSavingsDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE once, when create first reads it.
   */
  static final class InstanceHolder {
    private static final RoundUpSavingsDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundUpSavingsDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
