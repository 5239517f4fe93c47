/*
 * Supplies the key String from KeyModule.provide(), passed through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, as an object with a get(). Every
 * instance is stateless, so create hands out one shared instance.
 */
package ro.fenbeto.settings.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    // The key is not cached. Each call runs KeyModule's decoding again.
    return provide();
  }

  public static NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(ro.fenbeto.settings.viewmodel.NotificationsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE only once, the first time InstanceHolder is used, which happens
  // through create().
  static final class InstanceHolder {
    private static final NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
