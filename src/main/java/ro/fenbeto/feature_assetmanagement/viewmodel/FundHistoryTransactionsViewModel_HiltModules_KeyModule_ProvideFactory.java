/*
 * Exposes the string from KeyModule.provide, passed through StringDecoder.decode, as a
 * ValueProvider<String>; both get and the static provide decode again on each call. create hands
 * out one shared instance, held in InstanceHolder, which the JVM initializes on first access.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import o.StringDecoder;
import o.ValueProvider;

public final class FundHistoryTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundHistoryTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(FundHistoryTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final FundHistoryTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundHistoryTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
