/*
 * Supplies the KeyModule string after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer; get() and the static provide()
 * give the same result, and create() always returns the one instance held by InstanceHolder.
 */
package ro.fenbeto.fx.viewmodel.cards;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class PelneViaBuyViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PelneViaBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(PelneViaBuyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is created lazily and only once.
   */
  static final class InstanceHolder {
    private static final PelneViaBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PelneViaBuyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
