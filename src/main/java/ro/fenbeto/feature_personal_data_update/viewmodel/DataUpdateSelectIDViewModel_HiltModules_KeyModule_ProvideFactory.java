/*
 * Serves the KeyModule string through one shared factory. provide passes the result of
 * KeyModule.provide through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and
 * get just delegates to provide. The factory itself keeps no value between calls.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class DataUpdateSelectIDViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataUpdateSelectIDViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Any exception thrown by decode reaches the caller of provide or get unchanged.
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(DataUpdateSelectIDViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final DataUpdateSelectIDViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataUpdateSelectIDViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
