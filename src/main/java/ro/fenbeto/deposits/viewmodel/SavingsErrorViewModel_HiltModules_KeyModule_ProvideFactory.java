/*
 * Exposes KeyModule's string as a provider: get() and the static provide() both pass
 * KeyModule.provide() through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and
 * create() returns one shared instance.
 */
package ro.fenbeto.deposits.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class SavingsErrorViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(SavingsErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first call to create(), so INSTANCE is built once,
   * lazily and under the class-init lock.
   */
  static final class InstanceHolder {
    private static final SavingsErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsErrorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
