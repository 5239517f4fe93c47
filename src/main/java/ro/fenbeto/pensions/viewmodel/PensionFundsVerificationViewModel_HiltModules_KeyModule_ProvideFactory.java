/*
 * Offers the KeyModule key as a shared provider: get and the static provide both pass
 * KeyModule.provide's string through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create returns the single
 * holder instance.
 */
package ro.fenbeto.pensions.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class PensionFundsVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionFundsVerificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(PensionFundsVerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, and the JVM's class initialization
   * guarantees exactly one instance.
   */
  static final class InstanceHolder {
    private static final PensionFundsVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionFundsVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
