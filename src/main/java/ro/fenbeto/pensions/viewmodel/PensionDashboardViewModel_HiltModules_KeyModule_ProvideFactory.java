/*
 * Adapts KeyModule.provide to ValueFactory<String> through a single shared instance. Each get
 * reruns the decoder and passes the result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.pensions.viewmodel;

import domain.ProvisionChecks;
import domain.ValueFactory;

public final class PensionDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PensionDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create call, which makes INSTANCE a lazily built singleton without
   * explicit locking.
   */
  static final class InstanceHolder {
    private static final PensionDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
