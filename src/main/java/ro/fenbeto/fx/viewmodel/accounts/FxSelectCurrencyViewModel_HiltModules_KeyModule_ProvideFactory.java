/*
 * Singleton Supplier for the key string: get and the static provide both return KeyModule.provide
 * passed through StringDecoder.decode.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import o.StringDecoder;
import shared.Supplier;

public final class FxSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FxSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the one instance is created lazily and
    // shared by all create calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(FxSelectCurrencyViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final FxSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxSelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
