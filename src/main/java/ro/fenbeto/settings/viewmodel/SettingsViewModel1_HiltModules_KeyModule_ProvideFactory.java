/*
 * Supplies a String by taking the value from SettingsViewModel1_HiltModules.KeyModule.provide()
 * and passing it through StringDecoder.normalize. One shared instance, built lazily by the nested
 * holder class, serves every create() call.
 */
package ro.fenbeto.settings.viewmodel;

import domain.StringDecoder;
import domain.Supplier;

public final class SettingsViewModel1_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.normalize(SettingsViewModel1_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SettingsViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
