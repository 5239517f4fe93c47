/*
 * Supplies the string from AllBannersViewModel_HiltModules.KeyModule.provide() as a binding. Both
 * get() and the static provide() pass that string through ProvisionChecks.requireProvided, and
 * create() returns one shared factory held by InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class AllBannersViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllBannersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(AllBannersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested holder on first access to INSTANCE, so the single factory is
   * built when create() first runs.
   */
  static final class InstanceHolder {
    private static final AllBannersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllBannersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
