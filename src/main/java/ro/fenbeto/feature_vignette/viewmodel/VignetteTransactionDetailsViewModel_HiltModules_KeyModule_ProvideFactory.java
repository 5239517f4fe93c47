/*
 * Factory for the KeyModule string. get and the static provide both call KeyModule.provide and
 * pass the result through ProvisionChecks.checkProvided, and create returns one shared instance.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import common.ProvisionChecks;
import common.ValueFactory;

public final class VignetteTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VignetteTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(VignetteTransactionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first access to INSTANCE, so the singleton is created
   * lazily and only once.
   */
  static final class InstanceHolder {
    private static final VignetteTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VignetteTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
