/*
 * Supplies the KeyModule key string to the injection graph, passed through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and shares one factory instance
 * across all callers.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class PosPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PosPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created lazily and
    // safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(PosPaymentInfoViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PosPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PosPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
