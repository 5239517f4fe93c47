/*
 * Factory that supplies the view model's string key: get and the static provide both pass
 * KeyModule.provide's result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create returns one shared
 * instance.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class PersonalDataUpdateErrorScreenViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalDataUpdateErrorScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(PersonalDataUpdateErrorScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is built once and lazily under
   * the JVM's class-init locking.
   */
  static final class InstanceHolder {
    private static final PersonalDataUpdateErrorScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataUpdateErrorScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
