/*
 * Supplies the String from KeyModule.provide through a single shared factory. Both get and the
 * static provide call KeyModule.provide again on every request and pass the result through
 * ProvisionChecks.checkProvided. create always returns the one instance kept in InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel;

import core.ProvisionChecks;
import core.ValueFactory;

public final class AccountsPendingTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsPendingTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(AccountsPendingTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AccountsPendingTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsPendingTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
