/*
 * Supplies the KeyModule string through a single shared factory. get and provide both pass
 * KeyModule.provide's result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create always returns the
 * same instance.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class CreditInsuranceOfferDocsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditInsuranceOfferDocsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CreditInsuranceOfferDocsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on first access from create, so INSTANCE is built once, on demand,
   * under the JVM's class-initialisation locking.
   */
  static final class InstanceHolder {
    private static final CreditInsuranceOfferDocsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInsuranceOfferDocsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
