/*
 * Exposes the KeyModule key as a shared provider whose get and static provide both pass
 * KeyModule.provide's string through StringPostProcessor.finalizeString.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.StringPostProcessor;
import o.breakIfDocTypeMissing;

public final class MapsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built once, when InstanceHolder is first initialised, so every call returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringPostProcessor.finalizeString(MapsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final MapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
