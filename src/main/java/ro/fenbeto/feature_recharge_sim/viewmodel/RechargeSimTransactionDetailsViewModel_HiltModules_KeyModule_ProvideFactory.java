/*
 * Wraps KeyModule.provide's string behind the breakIfDocTypeMissing<String> interface. get and the
 * static provide both pass that string through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create hands out one shared
 * instance.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class RechargeSimTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeSimTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(RechargeSimTransactionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the factory is built
   * once even if callers race.
   */
  static final class InstanceHolder {
    private static final RechargeSimTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeSimTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
