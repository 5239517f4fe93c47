/*
 * Exposes KeyModule's key as a factory: get and provide both return KeyModule.provide passed
 * through IconCompatParcelizer. create hands out one shared instance, held by InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class SalaryPortingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalaryPortingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SalaryPortingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(SalaryPortingConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * The holder class is loaded on first access to INSTANCE, so the single factory is created
     * lazily once, with the JVM's class-initialisation guarantees.
     */
    private static final SalaryPortingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalaryPortingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
