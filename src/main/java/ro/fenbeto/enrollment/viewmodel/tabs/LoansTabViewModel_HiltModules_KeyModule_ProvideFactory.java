/*
 * Exposes KeyModule.provide() as a graph binding. Every call re-derives the String and passes it
 * through ProvisionChecks before returning it.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class LoansTabViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoansTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single lazily created factory, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoansTabViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoansTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoansTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
