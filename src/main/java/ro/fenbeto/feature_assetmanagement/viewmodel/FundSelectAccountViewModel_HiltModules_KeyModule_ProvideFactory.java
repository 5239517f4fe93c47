/*
 * Hilt provider for the view-model key string. Both get and the static provide call
 * KeyModule.provide and pass its result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create hands out one shared
 * factory instance.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class FundSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder only on first use, so the single instance is created
    // lazily without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(FundSelectAccountViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final FundSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
