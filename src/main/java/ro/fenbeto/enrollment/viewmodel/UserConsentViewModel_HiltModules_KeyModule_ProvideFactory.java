/*
 * A single factory instance supplies KeyModule's string, and both get() and the static provide()
 * pass it through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;
public final class UserConsentViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(UserConsentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialized the first time create() reads INSTANCE, so the factory is
   * built once and shared.
   */
  static final class InstanceHolder {
    private static final UserConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserConsentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
