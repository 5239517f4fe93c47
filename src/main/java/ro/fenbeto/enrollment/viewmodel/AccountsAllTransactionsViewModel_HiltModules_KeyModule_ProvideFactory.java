/*
 * Supplies the String key for AccountsAllTransactionsViewModel as a BindingFactory: get and
 * provide both call KeyModule.provide and pass the result through ProvisionChecks.requireProvided,
 * and create returns one shared instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.ProvisionChecks;
import shared.BindingFactory;

public final class AccountsAllTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsAllTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(AccountsAllTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first use of create, so the JVM's class initialization builds the single
   * factory lazily and only once.
   */
  static final class InstanceHolder {
    private static final AccountsAllTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsAllTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
