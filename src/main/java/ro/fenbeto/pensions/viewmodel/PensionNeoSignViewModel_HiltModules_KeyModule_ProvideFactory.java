/*
 * Serves the String from the key module's provide() as a dependency: get() and the static
 * provide() both pass it through ProvisionChecks.requireProvided, and create() returns one shared
 * factory instance.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.DependencyFactory;
import shared.ProvisionChecks;

public final class PensionNeoSignViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionNeoSignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(PensionNeoSignViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when this holder class is first loaded, on the first create() call, and
   * then reused for every later call.
   */
  static final class InstanceHolder {
    private static final PensionNeoSignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionNeoSignViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
