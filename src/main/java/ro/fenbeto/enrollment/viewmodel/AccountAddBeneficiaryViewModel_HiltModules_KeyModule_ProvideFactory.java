/*
 * Supplies the KeyModule key as a BindingFactory, checking it with ProvisionChecks.requireProvided
 * on every get; create always returns the one shared instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class AccountAddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountAddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(AccountAddBeneficiaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on first access, so INSTANCE is built once, on the first
   * create call, without explicit locking.
   */
  static final class InstanceHolder {
    private static final AccountAddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAddBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
