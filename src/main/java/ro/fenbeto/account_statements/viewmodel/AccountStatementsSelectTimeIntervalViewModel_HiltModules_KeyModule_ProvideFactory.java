/*
 * Exposes KeyModule.provide as a ValueFactory<String>, recomputing the string on every get or
 * provide call. create always returns the one shared factory kept in InstanceHolder.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountStatementsSelectTimeIntervalViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountStatementsSelectTimeIntervalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module result goes through ProvisionChecks.requireProvided before it is returned.
    return ProvisionChecks.requireProvided(AccountStatementsSelectTimeIntervalViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE lazily and thread-safely when create first touches this holder class.
  static final class InstanceHolder {
    private static final AccountStatementsSelectTimeIntervalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatementsSelectTimeIntervalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
