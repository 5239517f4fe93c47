/*
 * Factory for the transaction-details key string: get and the static provide both return
 * KeyModule.provide() after ProvidesChecks.checkProvided, and create always returns one shared
 * instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceFactory;
import shared.ProvidesChecks;

public final class TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvidesChecks.checkProvided(TransactionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first initialized, which happens on the
   * first create call.
   */
  static final class InstanceHolder {
    private static final TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
