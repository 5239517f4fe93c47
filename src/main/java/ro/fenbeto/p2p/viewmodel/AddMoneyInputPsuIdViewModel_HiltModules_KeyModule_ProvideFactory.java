/*
 * Exposes KeyModule.provide as a shared factory: create returns a single instance built when
 * InstanceHolder is first loaded, and get calls provide, which passes the key through
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.ProvisionChecks;
import shared.TypedFactory;

public final class AddMoneyInputPsuIdViewModel_HiltModules_KeyModule_ProvideFactory implements TypedFactory<String> {
  @Override
  
  public String get() {
    return provide();
  }

  public static AddMoneyInputPsuIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(AddMoneyInputPsuIdViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AddMoneyInputPsuIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneyInputPsuIdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
