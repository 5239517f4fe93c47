/*
 * Exposes KeyModule's String to Dagger. get() and the static provide() both return
 * KeyModule.provide() after a not-null check, and create() hands out one shared factory instance.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.Checks;
import dagger.internal.Factory;

public final class AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialized on the first create() call, so the single instance is built
    // once under the JVM's class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Checks.checkNotNullFromProvides(AddMoneyAccountChooseAmountViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
