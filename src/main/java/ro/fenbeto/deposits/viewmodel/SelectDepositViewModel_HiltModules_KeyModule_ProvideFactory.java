/*
 * Supplies the SelectDepositViewModel key string through one shared factory. Both get and provide
 * take the result of KeyModule.provide and pass it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer before returning it.
 */
package ro.fenbeto.deposits.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class SelectDepositViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(SelectDepositViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SelectDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDepositViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
