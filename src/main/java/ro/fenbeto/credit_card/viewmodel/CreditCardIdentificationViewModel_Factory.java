/*
 * Builds CreditCardIdentificationViewModel objects, which need no dependencies. create() hands out
 * one shared factory, while get() and newInstance() construct a new view model on each call.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.breakIfDocTypeMissing;

public final class CreditCardIdentificationViewModel_Factory implements breakIfDocTypeMissing<CreditCardIdentificationViewModel> {
  @Override
  public CreditCardIdentificationViewModel get() {
    return newInstance();
  }

  public static CreditCardIdentificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardIdentificationViewModel newInstance() {
    return new CreditCardIdentificationViewModel();
  }

  /**
   * The JVM initializes this class once, on the first read of INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  static final class InstanceHolder {
    private static final CreditCardIdentificationViewModel_Factory INSTANCE = new CreditCardIdentificationViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
