/*
 * Exposes KeyModule.provide as a ValueProvider: get and the static provide both call it and pass
 * the result through ProvisionChecks.requireNonNull, while create hands out one shared instance.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import shared.ProvisionChecks;
import shared.ValueProvider;

public final class CardsForeignCountryTabViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  @Override
  public String get() {
    // Nothing is cached, so every get call runs KeyModule.provide again.
    return provide();
  }

  public static CardsForeignCountryTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireNonNull(CardsForeignCountryTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created once, when create is
   * first called.
   */
  static final class InstanceHolder {
    private static final CardsForeignCountryTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardsForeignCountryTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
