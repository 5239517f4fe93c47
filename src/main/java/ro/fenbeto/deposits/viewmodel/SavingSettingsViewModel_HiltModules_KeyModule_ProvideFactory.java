/*
 * Dagger factory that returns the KeyModule string and rejects a null result.
 */
package ro.fenbeto.deposits.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavingSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; the factory holds
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so null is never passed
    // on.
    return Preconditions.checkNotNullFromProvides(SavingSettingsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SavingSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
