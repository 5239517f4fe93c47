/*
 * Exposes the KeyModule string as an injectable value. create returns one shared instance held by
 * InstanceHolder, and get and the static provide both pass KeyModule.provide's result through
 * IconCompatParcelizer.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class DesignatedOwnerCardBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesignatedOwnerCardBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(DesignatedOwnerCardBenefitsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time InstanceHolder is used, and class initialization runs that
   * creation once.
   */
  static final class InstanceHolder {
    private static final DesignatedOwnerCardBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignatedOwnerCardBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
