/*
 * Supplies the key string by calling KeyModule.provide and passing its result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. Both get and the static provide
 * follow this path. create returns one shared instance held in a nested class, and the JVM builds
 * that instance once, the first time InstanceHolder is initialised.
 */
package ro.fenbeto.pensions.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class PensionDocumentsListViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionDocumentsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(PensionDocumentsListViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PensionDocumentsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionDocumentsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
