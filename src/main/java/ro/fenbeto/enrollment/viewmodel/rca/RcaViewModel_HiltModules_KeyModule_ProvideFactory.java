/*
 * Serves KeyModule's String as a stateless singleton factory: both get() and the static provide()
 * pass KeyModule.provide() through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer
 * and return its result.
 */
package ro.fenbeto.enrollment.viewmodel.rca;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class RcaViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RcaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(RcaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds INSTANCE when the JVM first initializes it, on the first call to
   * create().
   */
  static final class InstanceHolder {
    private static final RcaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RcaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
