/*
 * Exposes KeyModule.provide() as a DependencyFactory<String> backed by one shared instance. get()
 * and the static provide() both return the key after passing it through NullChecks.checkProvided.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import shared.DependencyFactory;
import shared.NullChecks;

public final class VignetteCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VignetteCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return VignetteCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.checkProvided(VignetteCarDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches this holder, and class initialization makes
   * that happen once.
   */
  static final class InstanceHolder {
    private static final VignetteCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VignetteCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
