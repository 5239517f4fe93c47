/*
 * Serves the KeyModule string through BindingFactory. get() and the static provide() both pass
 * KeyModule.provide() through ProvisionChecks.checkProvided. create() returns one shared instance.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import core.BindingFactory;
import domain.ProvisionChecks;

public final class FxNegotiatedWaitingViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FxNegotiatedWaitingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(FxNegotiatedWaitingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and the JVM's class
   * initialization guarantees a single instance.
   */
  static final class InstanceHolder {
    private static final FxNegotiatedWaitingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxNegotiatedWaitingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
