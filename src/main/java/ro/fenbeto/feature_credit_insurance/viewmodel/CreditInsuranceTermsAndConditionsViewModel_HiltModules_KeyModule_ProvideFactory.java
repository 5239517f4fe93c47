/*
 * Factory for the key string: get and the static provide both pass KeyModule.provide's result
 * through StringPostProcessor.process, and create returns one shared instance kept in a holder
 * class.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.StringPostProcessor;
import o.breakIfDocTypeMissing;

public final class CreditInsuranceTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditInsuranceTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringPostProcessor.process(CreditInsuranceTermsAndConditionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM runs a class initializer once, on first access, so every create call returns this same
   * object, and it is built only when create is first used.
   */
  static final class InstanceHolder {
    private static final CreditInsuranceTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInsuranceTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
