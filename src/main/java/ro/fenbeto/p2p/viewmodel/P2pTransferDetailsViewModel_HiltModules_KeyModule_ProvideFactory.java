/*
 * A singleton factory that supplies the P2pTransferDetailsViewModel key string. get and the static
 * provide both call KeyModule.provide, which decodes the string again on every call, and pass the
 * result through ProvisionChecks.checkProvided. create always hands back the one instance held in
 * InstanceHolder.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.ProvisionChecks;
import domain.ValueFactory;

public final class P2pTransferDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2pTransferDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(P2pTransferDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when InstanceHolder is first used, which happens the first time create
   * is called.
   */
  static final class InstanceHolder {
    private static final P2pTransferDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2pTransferDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
