/*
 * Exposes the decoded key string as a provider: get and provide both call KeyModule.provide() and
 * pass the string through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and
 * create hands out one shared factory instance held by InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AccountBeneficiaryAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    // Decodes afresh on every call; nothing is cached here.
    return provide();
  }

  public static AccountBeneficiaryAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AccountBeneficiaryAdditionalInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE on first use of this class, from create, and class
   * initialization makes that creation thread-safe.
   */
  static final class InstanceHolder {
    private static final AccountBeneficiaryAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBeneficiaryAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
