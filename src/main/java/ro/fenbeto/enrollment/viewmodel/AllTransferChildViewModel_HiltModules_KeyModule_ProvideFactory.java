/*
 * Factory that supplies the KeyModule string; get() and the static provide() both run
 * KeyModule.provide and pass its result through ProvisionChecks.requireProvided.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyFactory;
import shared.ProvisionChecks;

public final class AllTransferChildViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllTransferChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(AllTransferChildViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized on the first create() call; every
     * create() returns this factory.
     */
    private static final AllTransferChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllTransferChildViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
