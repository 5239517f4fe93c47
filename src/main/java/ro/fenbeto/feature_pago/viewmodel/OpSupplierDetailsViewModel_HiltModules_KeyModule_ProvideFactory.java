/*
 * Hands out the KeyModule String as a BindingFactory; get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.feature_pago.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class OpSupplierDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is initialised only on first access, so the single instance is built lazily
   * and then shared by every caller.
   */
  public static OpSupplierDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(OpSupplierDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OpSupplierDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpSupplierDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
