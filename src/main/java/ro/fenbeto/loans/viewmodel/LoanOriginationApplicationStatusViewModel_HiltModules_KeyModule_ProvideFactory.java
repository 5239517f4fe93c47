/*
 * Exposes KeyModule.provide() as a breakIfDocTypeMissing<String>. Both get() and the static
 * provide() pass that key through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 * create() returns one shared instance.
 */
package ro.fenbeto.loans.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class LoanOriginationApplicationStatusViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationApplicationStatusViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(LoanOriginationApplicationStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is built lazily, once,
   * without explicit locking.
   */
  static final class InstanceHolder {
    private static final LoanOriginationApplicationStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationApplicationStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
