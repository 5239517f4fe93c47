/*
 * Exposes KeyModule.provide() as an ObjectFactory<String>. Both get() and the static provide()
 * return KeyModule's value after passing it through NullChecks.requireNonNull.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.NullChecks;
import shared.ObjectFactory;

public final class SavingConfirmCloseAccountViewModel_HiltModules_KeyModule_ProvideFactory implements ObjectFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingConfirmCloseAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.requireNonNull(SavingConfirmCloseAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, when InstanceHolder is first used, and every create() call
   * returns that same object.
   */
  static final class InstanceHolder {
    private static final SavingConfirmCloseAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingConfirmCloseAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
