/*
 * Supplies the KeyModule string through a singleton factory. Both get() and the static provide()
 * pass KeyModule.provide() through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer,
 * and create() returns the one shared instance.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AccountsTabViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AccountsTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches this holder class.
   */
  static final class InstanceHolder {
    private static final AccountsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
