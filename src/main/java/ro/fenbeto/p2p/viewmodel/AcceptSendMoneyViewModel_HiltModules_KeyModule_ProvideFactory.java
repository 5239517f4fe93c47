/*
 * A single shared factory exposes KeyModule.provide(). create() returns the holder's instance, and
 * get() and the static provide() both pass KeyModule's String through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.p2p.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AcceptSendMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AcceptSendMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AcceptSendMoneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is built once, when create()
   * first runs.
   */
  static final class InstanceHolder {
    private static final AcceptSendMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptSendMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
