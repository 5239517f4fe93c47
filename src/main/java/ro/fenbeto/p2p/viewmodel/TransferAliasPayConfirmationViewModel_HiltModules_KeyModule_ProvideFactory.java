/*
 * Gives the confirmation key string through a single shared factory object. Every get() call runs
 * KeyModule.provide again and passes the result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.p2p.viewmodel;

import core.ProvisionChecks;
import core.ValueFactory;

public final class TransferAliasPayConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferAliasPayConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is first loaded here, so the JVM creates INSTANCE exactly once and only
    // when it is needed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TransferAliasPayConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final TransferAliasPayConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferAliasPayConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
