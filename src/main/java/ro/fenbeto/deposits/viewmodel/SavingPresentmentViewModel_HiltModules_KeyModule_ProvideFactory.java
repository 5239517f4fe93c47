/*
 * Supplies the KeyModule string through a factory: get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.checkNotNull, while create returns
 * one shared instance that InstanceHolder creates on first use.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class SavingPresentmentViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingPresentmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(SavingPresentmentViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SavingPresentmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingPresentmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
