/*
 * Singleton factory that returns KeyModule's string after passing it through IconCompatParcelizer.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class RechargeSimOffersViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeSimOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates INSTANCE once, when InstanceHolder is first initialised on the
    // first create call; JVM class initialisation makes that single creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(RechargeSimOffersViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final RechargeSimOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeSimOffersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
