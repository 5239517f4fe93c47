/*
 * Supplies the KeyModule string through one shared factory: create returns the single instance
 * held by InstanceHolder. get and provide both pass KeyModule.provide()'s result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, so every call decodes again.
 */
package ro.fenbeto.settings.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class MireLixViewModel1_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MireLixViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(MireLixViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first access to INSTANCE, which creates the factory
   * lazily and only once.
   */
  static final class InstanceHolder {
    private static final MireLixViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new MireLixViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
