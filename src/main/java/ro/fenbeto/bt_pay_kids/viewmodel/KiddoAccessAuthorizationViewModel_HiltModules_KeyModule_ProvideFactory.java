/*
 * Exposes KiddoAccessAuthorizationViewModel_HiltModules.KeyModule.provide as a
 * breakIfDocTypeMissing<String>, passing its result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and get and the static provide
 * give the same value.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class KiddoAccessAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KiddoAccessAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(KiddoAccessAuthorizationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates INSTANCE once, on first use, so every create call returns that
   * one object, which holds no state.
   */
  static final class InstanceHolder {
    private static final KiddoAccessAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoAccessAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
