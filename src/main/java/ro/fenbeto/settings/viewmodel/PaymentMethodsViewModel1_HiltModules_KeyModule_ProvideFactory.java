/*
 * Exposes the String from KeyModule.provide as a DependencyFactory, passing it through
 * ProvisionChecks.checkNotNull. create returns one shared instance held in InstanceHolder.
 */
package ro.fenbeto.settings.viewmodel;

import core.DependencyFactory;
import domain.ProvisionChecks;

public final class PaymentMethodsViewModel1_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodsViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(PaymentMethodsViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on its first use, which makes INSTANCE a lazily created
   * singleton.
   */
  static final class InstanceHolder {
    private static final PaymentMethodsViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodsViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
