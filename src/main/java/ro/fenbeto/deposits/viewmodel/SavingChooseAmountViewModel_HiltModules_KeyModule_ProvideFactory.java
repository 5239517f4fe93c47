/*
 * Wraps KeyModule.provide in a singleton factory: get and the static provide both call it, and
 * NullChecks.checkNotNull rejects a null key.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.DependencyFactory;
import shared.NullChecks;

public final class SavingChooseAmountViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingChooseAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.checkNotNull(SavingChooseAmountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is created when the class is first initialized, which happens on the
   * first create call.
   */
  static final class InstanceHolder {
    private static final SavingChooseAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingChooseAmountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
