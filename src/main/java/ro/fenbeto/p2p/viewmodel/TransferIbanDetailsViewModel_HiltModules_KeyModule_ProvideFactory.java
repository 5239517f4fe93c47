/*
 * Adapts KeyModule.provide to the ValueFactory interface: get and the static provide both return
 * its string after ProvisionChecks.requireProvided, and create hands out one shared instance.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;
public final class TransferIbanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferIbanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(TransferIbanDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance, which is created when InstanceHolder is first initialized; the JVM
   * does that only once.
   */
  static final class InstanceHolder {
    private static final TransferIbanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferIbanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
