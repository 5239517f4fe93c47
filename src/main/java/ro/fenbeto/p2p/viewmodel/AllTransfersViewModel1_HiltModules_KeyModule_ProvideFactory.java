/*
 * Exposes KeyModule's string as an injectable value. get and the static provide both fetch
 * KeyModule.provide and pass it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, while create hands out one
 * shared factory.
 */
package ro.fenbeto.p2p.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AllTransfersViewModel1_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllTransfersViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AllTransfersViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * create call.
   */
  static final class InstanceHolder {
    private static final AllTransfersViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllTransfersViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
