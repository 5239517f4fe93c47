/*
 * Supplies KeyModule's String key through the breakIfDocTypeMissing interface. Both get and
 * provide call KeyModule.provide and pass its result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. Nothing is cached here, so every
 * get runs the decoding again. create always returns the single instance in InstanceHolder.
 */
package ro.fenbeto.loans.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class LoanOriginationNeoSignContractualDocsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationNeoSignContractualDocsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(LoanOriginationNeoSignContractualDocsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on its first use, so every call to create gets the
   * same object.
   */
  static final class InstanceHolder {
    private static final LoanOriginationNeoSignContractualDocsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationNeoSignContractualDocsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
