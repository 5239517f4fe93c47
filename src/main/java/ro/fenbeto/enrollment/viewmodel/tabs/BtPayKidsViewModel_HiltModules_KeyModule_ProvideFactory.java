/*
 * Supplies the String from KeyModule.provide after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer; create returns one shared
 * instance, and get calls provide again each time.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class BtPayKidsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtPayKidsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(BtPayKidsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first use of create, so INSTANCE is built once and only
   * when first needed.
   */
  static final class InstanceHolder {
    private static final BtPayKidsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
