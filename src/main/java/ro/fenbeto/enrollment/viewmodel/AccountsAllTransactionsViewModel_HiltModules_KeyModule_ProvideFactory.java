package ro.fenbeto.enrollment.viewmodel;

import repackaged.Preconditions;
import repackaged.Factory;

public final class AccountsAllTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsAllTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountsAllTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AccountsAllTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsAllTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
