/*
 * Wraps KeyModule.provide() as a single shared BindingFactory<String>. get() and the static
 * provide() both pass its result through ProvisionChecks.checkProvided. InstanceHolder is first
 * loaded when create() is called, which is when the one instance gets built.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class FxOpenAccountTNCViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FxOpenAccountTNCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(FxOpenAccountTNCViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final FxOpenAccountTNCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxOpenAccountTNCViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
