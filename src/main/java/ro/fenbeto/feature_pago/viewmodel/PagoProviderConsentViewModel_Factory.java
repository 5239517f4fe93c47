/*
 * Stateless factory: get() and newInstance() each build a fresh consent view model, while create()
 * returns one shared factory.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.breakIfDocTypeMissing;

public final class PagoProviderConsentViewModel_Factory implements breakIfDocTypeMissing<PagoProviderConsentViewModel> {
  @Override
  public PagoProviderConsentViewModel get() {
    return newInstance();
  }

  public static PagoProviderConsentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagoProviderConsentViewModel newInstance() {
    return new PagoProviderConsentViewModel();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this class, and class initialisation
   * makes that thread-safe.
   */
  static final class InstanceHolder {
    private static final PagoProviderConsentViewModel_Factory INSTANCE = new PagoProviderConsentViewModel_Factory();

    private InstanceHolder() {}
  }
}
