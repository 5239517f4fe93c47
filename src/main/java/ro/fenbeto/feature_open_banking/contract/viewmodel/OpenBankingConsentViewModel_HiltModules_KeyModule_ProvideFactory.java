/*
 * Supplies a single String value: get() and the static provide() both return the result of passing
 * OpenBankingConsentViewModel_HiltModules.KeyModule.provide() through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create() hands back one
 * shared factory.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class OpenBankingConsentViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OpenBankingConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(OpenBankingConsentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  static final class InstanceHolder {
    private static final OpenBankingConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenBankingConsentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
