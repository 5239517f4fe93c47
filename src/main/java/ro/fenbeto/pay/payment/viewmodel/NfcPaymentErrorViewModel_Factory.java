/*
 * Supplies NfcPaymentErrorViewModel objects, which need no dependencies: create returns one shared
 * factory held in InstanceHolder, created when that class is first touched, while get and
 * newInstance build a new view model on every call.
 */
package ro.fenbeto.pay.payment.viewmodel;

import o.breakIfDocTypeMissing;

public final class NfcPaymentErrorViewModel_Factory implements breakIfDocTypeMissing<NfcPaymentErrorViewModel> {
  @Override
  public NfcPaymentErrorViewModel get() {
    return newInstance();
  }

  public static NfcPaymentErrorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NfcPaymentErrorViewModel newInstance() {
    return new NfcPaymentErrorViewModel();
  }

  static final class InstanceHolder {
    private static final NfcPaymentErrorViewModel_Factory INSTANCE = new NfcPaymentErrorViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
