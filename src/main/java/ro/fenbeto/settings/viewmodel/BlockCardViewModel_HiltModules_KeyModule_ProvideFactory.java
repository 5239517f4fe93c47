/*
 * Supplies the String key from BlockCardViewModel_HiltModules.KeyModule.provide, passing it
 * through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer before returning it.
 */
package ro.fenbeto.settings.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class BlockCardViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the JVM creates one shared instance
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(BlockCardViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final BlockCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
