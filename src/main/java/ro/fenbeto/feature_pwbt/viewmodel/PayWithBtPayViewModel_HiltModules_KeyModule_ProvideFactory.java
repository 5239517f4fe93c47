/*
 * Exposes KeyModule.provide as a provider object. get and the static provide both return the
 * decoded key after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create returns one shared
 * instance, built when InstanceHolder is first initialised.
 */
package ro.fenbeto.feature_pwbt.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class PayWithBtPayViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayWithBtPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(PayWithBtPayViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PayWithBtPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayWithBtPayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
