/*
 * Supplies the KeyModule string as a provider: get() and the static provide both pass
 * KeyModule.provide()'s result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create returns one shared
 * factory.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class KiddoAddKidNameViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KiddoAddKidNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(KiddoAddKidNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class initializes INSTANCE once, when create first touches it.
   */
  static final class InstanceHolder {
    private static final KiddoAddKidNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoAddKidNameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
