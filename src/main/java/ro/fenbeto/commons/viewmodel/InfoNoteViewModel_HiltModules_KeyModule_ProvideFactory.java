/*
 * Supplies the InfoNote key string: get and the static provide both take the result of
 * KeyModule.provide and pass it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.commons.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class InfoNoteViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single instance held by InstanceHolder, which is created when that holder
   * class is first initialized.
   */
  public static InfoNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(InfoNoteViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final InfoNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoNoteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
