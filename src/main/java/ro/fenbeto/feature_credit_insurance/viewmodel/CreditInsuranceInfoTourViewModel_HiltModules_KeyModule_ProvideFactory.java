/*
 * Hands out the decoded info tour key through breakIfDocTypeMissing<String>. get and provide call
 * KeyModule.provide and pass the result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, while create returns one shared
 * factory.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class CreditInsuranceInfoTourViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditInsuranceInfoTourViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CreditInsuranceInfoTourViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this holder on the first create call.
   */
  static final class InstanceHolder {
    private static final CreditInsuranceInfoTourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInsuranceInfoTourViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
