/*
 * Exposes KeyModule's String through breakIfDocTypeMissing.get. create returns one shared factory
 * held by InstanceHolder. provide passes the KeyModule.provide result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer before returning it, and get
 * simply calls provide on every call.
 */
package ro.fenbeto.garnishments.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class GarnishmentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GarnishmentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(GarnishmentInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, when InstanceHolder is first initialized on the first call to
   * create.
   */
  static final class InstanceHolder {
    private static final GarnishmentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarnishmentInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
