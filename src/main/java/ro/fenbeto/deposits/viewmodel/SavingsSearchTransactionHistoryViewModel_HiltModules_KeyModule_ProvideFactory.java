/*
 * Hilt factory for the key string: get and the static provide both take KeyModule.provide() and
 * pass it through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create returns
 * one shared instance from InstanceHolder.
 */
package ro.fenbeto.deposits.viewmodel;

import dagger.internal.Factory;
import o.accessrunDocAutoCaptureAccessiblityEvents;

public final class SavingsSearchTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsSearchTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(SavingsSearchTransactionHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once under
   * class-initialization locking.
   */
  static final class InstanceHolder {
    private static final SavingsSearchTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsSearchTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
