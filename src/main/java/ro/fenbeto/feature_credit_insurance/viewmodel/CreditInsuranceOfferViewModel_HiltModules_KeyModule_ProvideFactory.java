/*
 * Exposes the decoded string from KeyModule.provide through one shared factory; get() and the
 * static provide() both pass it through ProvisionChecks.checkNotNull before returning it.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.InjectionFactory;
import shared.ProvisionChecks;

public final class CreditInsuranceOfferViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditInsuranceOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(CreditInsuranceOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create(), with no explicit
   * locking.
   */
  static final class InstanceHolder {
    private static final CreditInsuranceOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInsuranceOfferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
