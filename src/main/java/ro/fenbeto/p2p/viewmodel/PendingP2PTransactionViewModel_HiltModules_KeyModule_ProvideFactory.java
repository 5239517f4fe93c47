/*
 * A singleton factory that supplies the PendingP2PTransactionViewModel key string. Both get and
 * the static provide run KeyModule.provide, which decodes the string again on every call, and pass
 * the result through ProvisionChecks.checkProvided. create returns the one instance from
 * InstanceHolder, which is built the first time create is called.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.ProvisionChecks;
import domain.ValueFactory;

public final class PendingP2PTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingP2PTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PendingP2PTransactionViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PendingP2PTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingP2PTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
