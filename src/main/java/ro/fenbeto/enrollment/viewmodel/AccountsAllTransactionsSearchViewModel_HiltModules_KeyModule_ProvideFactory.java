/*
 * Supplies the String key for AccountsAllTransactionsSearchViewModel as a Factory: get and the
 * static provide both call the nested KeyModule.provide and pass its result through
 * Preconditions.checkNotNullFromProvides, while create hands out one shared instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import repackaged.Preconditions;
import repackaged.Factory;

public final class AccountsAllTransactionsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the instance held by InstanceHolder, built when that nested class is first
   * initialized; the factory has no fields, so one instance serves every caller.
   */
  public static AccountsAllTransactionsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountsAllTransactionsSearchViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AccountsAllTransactionsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsAllTransactionsSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
