/*
 * Exposes KeyModule's key as a BindingFactory: get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.requireProvided, while create
 * returns one shared instance.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class ConfirmP2pMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmP2pMoneyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(ConfirmP2pMoneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared factory the first time create reads INSTANCE.
   */
  static final class InstanceHolder {
    private static final ConfirmP2pMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmP2pMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
