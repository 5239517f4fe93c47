/*
 * Gives the details key string through one lazily created factory. Each get() decodes again
 * through KeyModule.provide, and the result is checked by ProvisionChecks.checkProvided.
 */
package ro.fenbeto.p2p.viewmodel;

import core.ProvisionChecks;
import core.ValueFactory;

public final class TransferAliasPayDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferAliasPayDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Holder-class loading lets the JVM create the single instance on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TransferAliasPayDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final TransferAliasPayDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferAliasPayDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
