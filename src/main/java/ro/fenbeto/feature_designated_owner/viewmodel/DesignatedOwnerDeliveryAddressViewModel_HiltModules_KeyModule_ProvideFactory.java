/*
 * Factory that returns the module's key string after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. get and the static provide give
 * the same result, and create always returns one shared instance.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class DesignatedOwnerDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    // Builds the string again on every call, and no value is cached here.
    return provide();
  }

  public static DesignatedOwnerDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(DesignatedOwnerDeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when InstanceHolder is first initialised, which the first create call
   * triggers. Class initialisation runs at most once, even with several threads.
   */
  static final class InstanceHolder {
    private static final DesignatedOwnerDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignatedOwnerDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
