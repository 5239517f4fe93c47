/*
 * Wraps KeyModule.provide as a value factory: get and the static provide both rebuild the string
 * and pass it through ProvisionChecks.checkProvided, and create hands out one shared factory
 * instance.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;
public final class TransactionHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily
    // and once, as the JVM guarantees for class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TransactionHistoryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final TransactionHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
