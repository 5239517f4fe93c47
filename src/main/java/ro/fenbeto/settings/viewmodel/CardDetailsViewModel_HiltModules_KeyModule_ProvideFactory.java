/*
 * Exposes the KeyModule string through the provider interface. get and the static provide both
 * return KeyModule.provide() after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create hands out one shared
 * instance.
 */
package ro.fenbeto.settings.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create first touches INSTANCE, which gives a lazy,
   * thread-safe singleton without locking.
   */
  static final class InstanceHolder {
    private static final CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
