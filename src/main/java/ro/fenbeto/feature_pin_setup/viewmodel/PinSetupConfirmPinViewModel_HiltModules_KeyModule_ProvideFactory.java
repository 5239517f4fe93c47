/*
 * Exposes KeyModule.provide's String, after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, as a
 * breakIfDocTypeMissing<String>; create returns a single instance built when InstanceHolder is
 * first initialized, and get recomputes the value on every call.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class PinSetupConfirmPinViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinSetupConfirmPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(PinSetupConfirmPinViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PinSetupConfirmPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinSetupConfirmPinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
