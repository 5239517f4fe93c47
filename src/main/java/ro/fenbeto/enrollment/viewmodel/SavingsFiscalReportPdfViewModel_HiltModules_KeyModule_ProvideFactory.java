/*
 * Supplies the key string: KeyModule.provide is passed through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and all callers of create share
 * one factory instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class SavingsFiscalReportPdfViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsFiscalReportPdfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance, which is created when InstanceHolder is first loaded, so create
    // itself never allocates.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(SavingsFiscalReportPdfViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SavingsFiscalReportPdfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsFiscalReportPdfViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
