/*
 * Exposes KeyModule's String through the breakIfDocTypeMissing contract, passing it through
 * StringPostProcessor.process on every get() or provide() call.
 */
package ro.fenbeto.settings.viewmodel;

import o.StringPostProcessor;
import o.breakIfDocTypeMissing;

public final class SettingsThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no fields, so one lazily created instance from InstanceHolder serves every
    // caller. The JVM initialises the holder on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringPostProcessor.process(SettingsThemeSelectionViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SettingsThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
