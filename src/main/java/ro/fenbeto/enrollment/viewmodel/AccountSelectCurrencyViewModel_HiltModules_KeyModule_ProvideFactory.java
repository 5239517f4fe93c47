/*
 * Exposes KeyModule.provide as a BindingFactory of String through one shared instance. Both get
 * and the static provide pass the value through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class AccountSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AccountSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(AccountSelectCurrencyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access in create, so INSTANCE is built once, lazily.
   */
  static final class InstanceHolder {
    private static final AccountSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
