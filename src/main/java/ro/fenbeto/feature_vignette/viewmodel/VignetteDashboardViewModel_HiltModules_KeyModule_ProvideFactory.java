/*
 * Provider for the key string: get and the static provide both call KeyModule.provide and pass its
 * result through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create hands
 * out one shared instance held by InstanceHolder.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class VignetteDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VignetteDashboardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(VignetteDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens on the first create
   * call, not when the factory class loads.
   */
  static final class InstanceHolder {
    private static final VignetteDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VignetteDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
