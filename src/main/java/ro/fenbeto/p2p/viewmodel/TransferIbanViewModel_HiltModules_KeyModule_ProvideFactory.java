/*
 * Supplies a String key by running the value from
 * TransferIbanViewModel_HiltModules.KeyModule.provide() through Decoder.decode; get() and the
 * static provide() do the same work, and create() returns one shared instance from a holder class.
 */
package ro.fenbeto.p2p.viewmodel;

import common.Decoder;
import common.Supplier;

public final class TransferIbanViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferIbanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Decoder.decode(TransferIbanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the single instance is
   * built once, on first use, with thread-safe initialization.
   */
  static final class InstanceHolder {
    private static final TransferIbanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferIbanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
