/*
 * Exposes the string from SubscriptionsDetailsViewModel_HiltModules.KeyModule.provide as a
 * ValueFactory<String>. Both get and the static provide return that value after passing it through
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

/**
 * Factory for the string key value provided by the KeyModule.
 */
public final class SubscriptionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first initialized. The factory has
   * no fields, so every caller gets the same behavior.
   */
  public static SubscriptionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(SubscriptionsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SubscriptionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
