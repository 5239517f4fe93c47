/*
 * Exposes KeyModule.provide() as a String factory. Both get() and the static provide() compute the
 * value on every call, passing KeyModule's string through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create() returns one shared
 * instance kept by InstanceHolder.
 */
package ro.fenbeto.commons.service.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class ConfirmationWithSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmationWithSuccessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(ConfirmationWithSuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read in create(), and only once.
   */
  static final class InstanceHolder {
    private static final ConfirmationWithSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationWithSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
