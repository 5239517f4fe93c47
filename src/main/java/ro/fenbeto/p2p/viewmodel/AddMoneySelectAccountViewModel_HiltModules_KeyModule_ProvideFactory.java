/*
 * Exposes KeyModule.provide as a Dagger Factory of String through one shared instance that a
 * lazily loaded holder class creates.
 */
package ro.fenbeto.p2p.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddMoneySelectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each get() calls KeyModule.provide again instead of caching its result.
    return provide();
  }

  public static AddMoneySelectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from KeyModule.provide instead of passing it on.
    return Preconditions.checkNotNullFromProvides(AddMoneySelectAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this class, which gives lazy
   * creation without locking.
   */
  static final class InstanceHolder {
    private static final AddMoneySelectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneySelectAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
