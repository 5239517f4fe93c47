/*
 * Supplies the KeyModule key through the injection framework. get() and the static provide() both
 * call KeyModule.provide() and pass its result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create() returns one shared
 * factory, which InstanceHolder builds on first access under class initialization rules.
 */
package ro.fenbeto.p2p.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AddMoneyBankListViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMoneyBankListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AddMoneyBankListViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AddMoneyBankListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneyBankListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
