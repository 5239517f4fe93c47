/*
 * Exposes KeyModule.provide() as a BindingFactory<String>. get() and the static provide()
 * recompute the key on every call and pass it through ProvisionChecks.checkProvided. create()
 * returns one shared instance that the JVM creates lazily when InstanceHolder is first used.
 */
package ro.fenbeto.loans.viewmodel;

import core.BindingFactory;
import domain.ProvisionChecks;

public final class LoansTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoansTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoansTransactionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoansTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoansTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
