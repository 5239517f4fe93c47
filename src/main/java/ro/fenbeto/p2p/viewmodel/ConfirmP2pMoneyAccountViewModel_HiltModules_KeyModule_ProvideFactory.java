/*
 * Supplies the KeyModule string as a dependency. Both get and provide call KeyModule.provide and
 * pass the result through IconCompatParcelizer. create returns one shared factory instance, which
 * InstanceHolder builds only when create first touches it.
 */
package ro.fenbeto.p2p.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(ConfirmP2pMoneyAccountViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
