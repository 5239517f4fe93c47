/*
 * Exposes KeyModule's String as a factory. Both get() and the static provide() call
 * KeyModule.provide() and pass the result through NullChecks.requireProvided, and create() returns
 * one shared instance.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyFactory;
import common.NullChecks;

public final class AllDepositsViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllDepositsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.requireProvided(AllDepositsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on its first use from create(), which builds the single
     * instance once without explicit locking.
     */
    private static final AllDepositsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllDepositsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
