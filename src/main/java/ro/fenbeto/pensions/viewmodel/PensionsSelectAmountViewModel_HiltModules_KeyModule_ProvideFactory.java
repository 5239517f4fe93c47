/*
 * Wraps PensionsSelectAmountViewModel_HiltModules.KeyModule.provide() as a shared
 * InjectionFactory. Every get() or static provide() call reruns that decode and passes the String
 * through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.InjectionFactory;
import shared.ProvisionChecks;

public final class PensionsSelectAmountViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionsSelectAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PensionsSelectAmountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, so INSTANCE is built once, then.
   */
  static final class InstanceHolder {
    private static final PensionsSelectAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionsSelectAmountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
