/*
 * Supplies the InterCardsTransferDetailsViewModel1 key string from one shared factory instance:
 * get and provide both run KeyModule.provide and return its result after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.p2p.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class InterCardsTransferDetailsViewModel1_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterCardsTransferDetailsViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Nothing is cached here, so each call runs KeyModule.provide again, and with it a full
    // decode.
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(InterCardsTransferDetailsViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder lazily, so INSTANCE is created only on the first create call.
   */
  static final class InstanceHolder {
    private static final InterCardsTransferDetailsViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterCardsTransferDetailsViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
