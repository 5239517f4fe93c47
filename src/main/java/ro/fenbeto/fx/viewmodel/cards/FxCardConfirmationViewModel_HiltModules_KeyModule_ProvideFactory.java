/*
 * Exposes the String from KeyModule.provide as a Factory, passing it through
 * StringTransformer.transform on every get call. create returns one shared instance, built lazily
 * the first time InstanceHolder is used.
 */
package ro.fenbeto.fx.viewmodel.cards;

import shared.Factory;
import shared.StringTransformer;

public final class FxCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FxCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringTransformer.transform(FxCardConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final FxCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
