/*
 * Supplies the view model's key string: get and the static provide both delegate to
 * KeyModule.provide and pass the result through StringDecoder.requireNonNull, while create returns
 * one shared factory instance.
 */
package ro.fenbeto.p2p.viewmodel;

import o.StringDecoder;
import shared.Supplier;

public final class P2PPickContactPersonViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2PPickContactPersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.requireNonNull(P2PPickContactPersonViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * The holder class is initialized on the first call to create, and class initialization runs
     * once, so the instance is shared by all callers.
     */
    private static final P2PPickContactPersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PPickContactPersonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
