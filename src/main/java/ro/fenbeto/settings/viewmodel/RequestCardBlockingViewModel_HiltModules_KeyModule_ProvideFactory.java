/*
 * Exposes the key string from KeyModule through the breakIfDocTypeMissing interface. get and the
 * static provide both pass KeyModule.provide()'s result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create hands back one shared
 * factory instance.
 */
package ro.fenbeto.settings.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

/**
 * 
 * Returns an instance of the Hilt injection key.
 *
 */
public final class RequestCardBlockingViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestCardBlockingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(RequestCardBlockingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only once, on first use, so INSTANCE is created lazily
   * and only once without locking.
   */
  static final class InstanceHolder {
    private static final RequestCardBlockingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestCardBlockingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
