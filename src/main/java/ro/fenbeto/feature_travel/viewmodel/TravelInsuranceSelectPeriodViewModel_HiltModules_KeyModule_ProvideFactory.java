/*
 * Singleton factory that yields the key string: get and the static provide both run
 * KeyModule.provide and pass the result through IconCompatParcelizer before returning it.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class TravelInsuranceSelectPeriodViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelInsuranceSelectPeriodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(TravelInsuranceSelectPeriodViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE on its first use through create, relying on the JVM's
   * class-initialization guarantee.
   */
  static final class InstanceHolder {
    private static final TravelInsuranceSelectPeriodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceSelectPeriodViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
