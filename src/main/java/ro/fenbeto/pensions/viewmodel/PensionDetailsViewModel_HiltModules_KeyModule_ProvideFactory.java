/*
 * Exposes KeyModule.provide() as a ValueProvider<String>, with one shared factory instance handed
 * out by create(); both get() and the static provide() pass the key through
 * ProvisionChecks.requireProvided.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.ProvisionChecks;
import shared.ValueProvider;

public final class PensionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(PensionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, on the first create() call, and
   * it builds it only once.
   */
  static final class InstanceHolder {
    private static final PensionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
