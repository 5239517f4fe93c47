/*
 * Wraps SearchCardTransactionHistoryViewModel_HiltModules.KeyModule.provide as a
 * BindingFactory<String>. create() returns one shared instance, and get() rebuilds the String
 * through provide on every call.
 */
package ro.fenbeto.p2p.viewmodel;

import core.BindingFactory;
import core.ProvisionChecks;

public final class SearchCardTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCardTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireNonNullProvision(SearchCardTransactionHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class is loaded only when create() first reads INSTANCE, so the object is built lazily
   * and only once.
   */
  static final class InstanceHolder {
    private static final SearchCardTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCardTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
