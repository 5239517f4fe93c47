/*
 * Supplies a String by running the value from BtHubViewModel_HiltModules.KeyModule.provide()
 * through StringDecoder.decode. A single instance from the nested holder class serves every
 * create() call.
 */
package ro.fenbeto.viewmodel;

import common.StringDecoder;
import domain.Supplier;

public final class BtHubViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(BtHubViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final BtHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtHubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
