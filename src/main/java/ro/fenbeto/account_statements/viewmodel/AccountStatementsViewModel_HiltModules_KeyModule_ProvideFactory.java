/*
 * Supplies the key module's string: get() and the static provide() both call KeyModule.provide()
 * and pass the result through ProvisionChecks.requireProvided. create() returns one shared
 * instance from InstanceHolder.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;
public final class AccountStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountStatementsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(AccountStatementsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
   * create() call.
   */
  static final class InstanceHolder {
    private static final AccountStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatementsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
