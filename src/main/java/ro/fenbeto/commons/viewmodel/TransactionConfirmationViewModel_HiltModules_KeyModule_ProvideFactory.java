/*
 * Serves TransactionConfirmationViewModel's KeyModule key as a String factory: create hands out
 * one lazily built shared instance, and get and the static provide both route KeyModule.provide()
 * through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.commons.viewmodel;

import shared.ObjectFactory;
import shared.ProvisionChecks;

public final class TransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements ObjectFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TransactionConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, through JVM class initialization.
     */
    private static final TransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
