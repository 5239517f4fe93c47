/*
 * Hands Dagger the view model key as a String. get() and the static provide() both call
 * KeyModule.provide() and pass the result through ProvisionChecks.checkProvided. create() returns
 * one shared factory.
 */
package ro.fenbeto.enrollment.viewmodel;

import dagger.internal.Factory;
import shared.ProvisionChecks;

public final class PaymentConfirmationBetweenAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentConfirmationBetweenAccountsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PaymentConfirmationBetweenAccountsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Nested holder, so the shared factory is built the first time create() reads INSTANCE rather
     * than when the outer class loads.
     */
    private static final PaymentConfirmationBetweenAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentConfirmationBetweenAccountsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
