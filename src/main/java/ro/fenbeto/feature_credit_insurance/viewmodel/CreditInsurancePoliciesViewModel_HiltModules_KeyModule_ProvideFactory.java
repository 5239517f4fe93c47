/*
 * Factory that supplies the key module's String. get() and the static provide() both call
 * KeyModule.provide() and pass the result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create() returns one shared
 * instance, which the JVM builds when InstanceHolder is first touched.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class CreditInsurancePoliciesViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditInsurancePoliciesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CreditInsurancePoliciesViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final CreditInsurancePoliciesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInsurancePoliciesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
