/*
 * Supplies the KeyModule key string to the injector. Both get and provide call KeyModule.provide
 * and pass the result through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AccountPhoneTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPhoneTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AccountPhoneTransferMoneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create returns this one instance, which is built when InstanceHolder is first initialized.
   */
  static final class InstanceHolder {
    private static final AccountPhoneTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhoneTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
