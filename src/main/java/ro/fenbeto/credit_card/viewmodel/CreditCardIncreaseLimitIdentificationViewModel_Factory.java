/*
 * Creates CreditCardIncreaseLimitIdentificationViewModel instances, which need no inputs, through
 * one shared factory.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.breakIfDocTypeMissing;

/**
 * Factory для создания ViewModel
 */
public final class CreditCardIncreaseLimitIdentificationViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitIdentificationViewModel> {
  @Override
  public CreditCardIncreaseLimitIdentificationViewModel get() {
    // Returns a new view model on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static CreditCardIncreaseLimitIdentificationViewModel_Factory create() {
    // Always returns the same factory. The JVM initialises InstanceHolder on first use, once and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardIncreaseLimitIdentificationViewModel newInstance() {
    return new CreditCardIncreaseLimitIdentificationViewModel();
  }

  static final class InstanceHolder {
    private static final CreditCardIncreaseLimitIdentificationViewModel_Factory INSTANCE = new CreditCardIncreaseLimitIdentificationViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
