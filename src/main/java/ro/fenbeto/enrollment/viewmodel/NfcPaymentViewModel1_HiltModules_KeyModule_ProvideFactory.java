/*
 * Supplies the NfcPaymentViewModel1 key string by passing the result of KeyModule.provide()
 * through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create hands out one
 * shared factory held in InstanceHolder, which the JVM initializes on first access.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class NfcPaymentViewModel1_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NfcPaymentViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(NfcPaymentViewModel1_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final NfcPaymentViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new NfcPaymentViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
