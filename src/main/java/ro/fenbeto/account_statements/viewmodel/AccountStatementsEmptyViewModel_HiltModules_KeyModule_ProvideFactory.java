/*
 * Supplies the String from AccountStatementsEmptyViewModel_HiltModules.KeyModule.provide() as an
 * InstanceFactory. create() returns one shared instance that is held lazily in InstanceHolder.
 */
package ro.fenbeto.account_statements.viewmodel;

import core.InstanceFactory;
import core.ProvidesChecks;

public final class AccountStatementsEmptyViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountStatementsEmptyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Every call decodes again, so the KeyModule counters advance each time. The value also passes
    // through ProvidesChecks.checkProvided before it is returned.
    return ProvidesChecks.checkProvided(AccountStatementsEmptyViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AccountStatementsEmptyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatementsEmptyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
