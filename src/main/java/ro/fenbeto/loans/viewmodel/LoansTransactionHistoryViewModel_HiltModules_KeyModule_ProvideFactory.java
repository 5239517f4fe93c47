/*
 * Exposes the history KeyModule.provide() as a BindingFactory<String>. get() and the static
 * provide() recompute the key on every call and pass it through ProvisionChecks.checkProvided.
 * create() returns one shared instance that the JVM creates lazily when InstanceHolder is first
 * used.
 */
package ro.fenbeto.loans.viewmodel;

import core.BindingFactory;
import domain.ProvisionChecks;

public final class LoansTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoansTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoansTransactionHistoryViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoansTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoansTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
