/*
 * Supplies the view model's string key. get() and the static provide both take the string built by
 * KeyModule.provide and pass it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, recomputing it on each call.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class DesignatedHolderPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesignatedHolderPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(DesignatedHolderPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so create always returns the same single
   * factory object.
   */
  static final class InstanceHolder {
    private static final DesignatedHolderPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignatedHolderPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
