/*
 * A Dagger factory for the key string: get and the static provide both call KeyModule.provide and
 * pass the result through checkNotNullFromProvides, which fails on null. create returns the single
 * instance in InstanceHolder, which the JVM creates when that holder is first used.
 */
package ro.fenbeto.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtKidsGeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtKidsGeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtKidsGeneralSettingsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final BtKidsGeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtKidsGeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
