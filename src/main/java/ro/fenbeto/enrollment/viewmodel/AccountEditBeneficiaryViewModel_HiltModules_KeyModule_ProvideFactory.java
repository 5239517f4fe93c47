/*
 * Adapts KeyModule.provide to ValueFactory<String>. Both get and the static provide call the key
 * module on every request and pass the result through ProvisionChecks.checkProvided. create always
 * returns the one instance held by InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class AccountEditBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountEditBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(AccountEditBeneficiaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, so INSTANCE is built lazily and only
   * once.
   */
  static final class InstanceHolder {
    private static final AccountEditBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountEditBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
