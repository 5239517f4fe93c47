/*
 * Adapts KeyModule.provide to the provider interface. Both get and provide return KeyModule's
 * string after passing it through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer,
 * and create always returns one shared instance.
 */
package ro.fenbeto.pensions.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class PensionClaimViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionClaimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(PensionClaimViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created lazily and only once.
   */
  static final class InstanceHolder {
    private static final PensionClaimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionClaimViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
