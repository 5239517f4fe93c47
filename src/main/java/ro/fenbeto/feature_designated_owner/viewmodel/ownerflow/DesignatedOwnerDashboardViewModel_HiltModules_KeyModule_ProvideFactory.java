/*
 * Exposes KeyModule's string. get() and the static provide() both return KeyModule.provide's
 * result after passing it through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 * create() hands back one shared instance.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class DesignatedOwnerDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesignatedOwnerDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(DesignatedOwnerDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create call, so INSTANCE is built once.
   */
  static final class InstanceHolder {
    private static final DesignatedOwnerDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignatedOwnerDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
