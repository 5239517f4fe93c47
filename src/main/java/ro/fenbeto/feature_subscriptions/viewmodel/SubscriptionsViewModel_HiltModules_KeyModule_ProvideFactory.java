/*
 * Exposes the string from SubscriptionsViewModel_HiltModules.KeyModule.provide as a
 * ValueFactory<String>. Both get and the static provide return it after passing it through
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

/**
 * Factory for the string key value provided by the KeyModule.
 */
public final class SubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared, field-less instance, created when InstanceHolder is first initialized.
   */
  public static SubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(SubscriptionsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
