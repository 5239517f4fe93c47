/*
 * Exposes the key module's string as a Factory: get and the static provide both call
 * KeyModule.provide, pass the result through IconCompatParcelizer, and share one factory instance.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import dagger.internal.Factory;

import o.accessrunDocAutoCaptureAccessiblityEvents;

public final class FundInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(ro.fenbeto.feature_assetmanagement.viewmodel.FundInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the JVM builds the singleton lazily.
   */
  static final class InstanceHolder {
    private static final FundInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
