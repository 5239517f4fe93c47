/*
 * Exposes the payment confirmation view model's key as a value factory. get() and the static
 * provide() both return KeyModule.provide() after passing it through ProvisionChecks.checkNotNull.
 * create() hands out one shared instance.
 */
package ro.fenbeto.feature_pago.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class OpPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OpPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(OpPaymentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization makes that single instance visible to every thread.
   */
  static final class InstanceHolder {
    private static final OpPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
