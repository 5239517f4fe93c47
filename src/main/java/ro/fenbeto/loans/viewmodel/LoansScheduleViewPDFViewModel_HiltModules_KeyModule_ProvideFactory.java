/*
 * Hands out the KeyModule string as a provider: get and the static provide both call
 * KeyModule.provide and pass the result through IconCompatParcelizer. create always returns the
 * one shared instance.
 */
package ro.fenbeto.loans.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class LoansScheduleViewPDFViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoansScheduleViewPDFViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(
        LoansScheduleViewPDFViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized by the JVM only on first access, so INSTANCE is created once,
   * lazily, when create is first called.
   */
  static final class InstanceHolder {
    private static final LoansScheduleViewPDFViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoansScheduleViewPDFViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
