/*
 * Exposes KeyModule.provide's String through breakIfDocTypeMissing. get and the static provide
 * both return that string after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create hands out one shared
 * instance.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use, so INSTANCE is created on the first create
   * call and reused afterwards.
   */
  static final class InstanceHolder {
    private static final CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
