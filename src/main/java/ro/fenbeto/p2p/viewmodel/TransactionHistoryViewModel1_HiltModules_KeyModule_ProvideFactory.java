/*
 * Provides the key string by passing KeyModule.provide's result through StringDecoder.decode. A
 * single factory instance is created through a holder class, but each get() call recomputes the
 * string.
 */
package ro.fenbeto.p2p.viewmodel;

import common.StringDecoder;

import o.breakIfDocTypeMissing;

public final class TransactionHistoryViewModel1_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionHistoryViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so INSTANCE is built once, lazily,
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(TransactionHistoryViewModel1_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final TransactionHistoryViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
