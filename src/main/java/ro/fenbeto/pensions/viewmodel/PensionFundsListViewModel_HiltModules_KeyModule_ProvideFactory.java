/*
 * Hands out KeyModule's String through the ValueFactory interface. create returns one shared
 * instance, and both get and the static provide pass the value through
 * ProvisionChecks.checkProvided before returning it.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class PensionFundsListViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionFundsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PensionFundsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on first access, and the JVM guarantees the singleton is
   * created once, even across threads.
   */
  static final class InstanceHolder {
    private static final PensionFundsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionFundsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
