/*
 * Exposes the KeyModule string as a singleton factory: get() and the static provide() both pass
 * KeyModule.provide()'s result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer and return the outcome.
 */
package ro.fenbeto.fx.viewmodel.cards;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class FxAddCardViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FxAddCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(FxAddCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's instance is created when the holder class is first initialized, which the JVM
   * does once, on the first create() call.
   */
  static final class InstanceHolder {
    private static final FxAddCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxAddCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
