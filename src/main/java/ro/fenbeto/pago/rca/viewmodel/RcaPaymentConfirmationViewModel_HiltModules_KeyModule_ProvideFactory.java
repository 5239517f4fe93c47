/*
 * Supplies the key string: get and provide pass KeyModule.provide()'s result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create returns one shared
 * instance.
 */
package ro.fenbeto.pago.rca.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class RcaPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RcaPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(RcaPaymentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when the holder class is first initialised, on the first create call,
   * and class initialisation runs once across threads.
   */
  static final class InstanceHolder {
    private static final RcaPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RcaPaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
