/*
 * Hilt-style provider of the key string: get and the static provide both pass KeyModule.provide()
 * to accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer and return the result.
 */
package ro.fenbeto.loans.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class LoanOriginationUpdateUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationUpdateUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(LoanOriginationUpdateUserInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create hands out this one instance, which the JVM builds the first time InstanceHolder is
   * accessed.
   */
  static final class InstanceHolder {
    private static final LoanOriginationUpdateUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationUpdateUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
