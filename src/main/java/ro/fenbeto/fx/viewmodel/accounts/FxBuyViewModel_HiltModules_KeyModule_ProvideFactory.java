/*
 * Supplies the buy view model's key string: get and provide both pass the string returned by
 * FxBuyViewModel_HiltModules.KeyModule.provide() to
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer and return its result.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class FxBuyViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Each call returns the same instance, which InstanceHolder creates when it is first used under
   * the JVM's class-initialization lock.
   */
  public static FxBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(FxBuyViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final FxBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxBuyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
