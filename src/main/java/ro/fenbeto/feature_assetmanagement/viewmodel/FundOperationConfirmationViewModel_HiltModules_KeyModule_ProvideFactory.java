/*
 * Exposes KeyModule.provide to the injection graph: get and the static provide both pass its
 * result through ProvisionChecks.requireProvided, and create returns one shared factory held in
 * InstanceHolder.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class FundOperationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundOperationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FundOperationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(FundOperationConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * The JVM initializes this field on first access to InstanceHolder, so the single instance is
     * created once without explicit locking.
     */
    private static final FundOperationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundOperationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
