/*
 * Supplies the KeyModule string for injection, passing KeyModule.provide()'s result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create returns a single shared
 * instance held in InstanceHolder, and get() delegates to the static provide.
 */
package ro.fenbeto.loans.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class LoanOriginationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(LoanOriginationAgreementsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM sets INSTANCE once, the first time InstanceHolder is used, so every create call
   * returns the same object.
   */
  static final class InstanceHolder {
    private static final LoanOriginationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
