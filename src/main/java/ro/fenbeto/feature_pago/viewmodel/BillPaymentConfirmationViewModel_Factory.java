/*
 * Creates BillPaymentConfirmationViewModel, which needs no dependencies. get() and newInstance
 * each call the no-argument constructor, and create() returns one shared factory kept in a lazily
 * initialised holder class.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.breakIfDocTypeMissing;

public final class BillPaymentConfirmationViewModel_Factory implements breakIfDocTypeMissing<BillPaymentConfirmationViewModel> {
  @Override
  public BillPaymentConfirmationViewModel get() {
    return newInstance();
  }

  public static BillPaymentConfirmationViewModel_Factory create() {
    // Every create() call returns the same factory, yet every get() still builds a new view model.
    return InstanceHolder.INSTANCE;
  }

  public static BillPaymentConfirmationViewModel newInstance() {
    return new BillPaymentConfirmationViewModel();
  }

  static final class InstanceHolder {
    private static final BillPaymentConfirmationViewModel_Factory INSTANCE = new BillPaymentConfirmationViewModel_Factory();

    private InstanceHolder() {}
  }
}
