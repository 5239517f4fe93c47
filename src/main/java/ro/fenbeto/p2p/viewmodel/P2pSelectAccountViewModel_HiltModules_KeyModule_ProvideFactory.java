/*
 * Exposes the key module's string through the ValueProvider interface: get() and the static
 * provide() both take KeyModule.provide() and pass its result through StringDecoder.decode.
 * create() returns one shared instance from InstanceHolder, which the JVM initializes on first
 * access.
 */
package ro.fenbeto.p2p.viewmodel;

import common.StringDecoder;
import o.ValueProvider;

public final class P2pSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2pSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(P2pSelectAccountViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final P2pSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2pSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
