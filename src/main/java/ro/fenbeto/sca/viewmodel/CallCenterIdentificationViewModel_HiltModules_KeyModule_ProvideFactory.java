/*
 * Supplies a String key through one shared factory instance: create() returns the holder's
 * INSTANCE, and get() delegates to the static provide(). provide() takes the value from
 * CallCenterIdentificationViewModel_HiltModules.KeyModule.provide() and passes it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer before returning it.
 */
package ro.fenbeto.sca.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class CallCenterIdentificationViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallCenterIdentificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CallCenterIdentificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * By Java class-initialization rules, INSTANCE is built once, on the first create() call, and
   * every later call gets the same object.
   */
  static final class InstanceHolder {
    private static final CallCenterIdentificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallCenterIdentificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
