/*
 * Exposes the key from KeyModule as a provider: get() and the static provide() both take
 * KeyModule.provide() and pass it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesignatedHolderCommercialViewModel_HiltModules_KeyModule_ProvideFactory implements
    breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesignatedHolderCommercialViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The class keeps no state, so create() always returns the single instance held by
    // InstanceHolder. That instance is built when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(DesignatedHolderCommercialViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final DesignatedHolderCommercialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignatedHolderCommercialViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
