/*
 * Declares an injectable view model with no dependencies of its own; its behavior comes from
 * DataModelViewModel over NfcPaymentErrorDataModel and from NfcPaymentErrorContract.
 */
package ro.fenbeto.pay.payment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.NfcPaymentErrorContract;
import o.NfcPaymentErrorDataModel;

public final class NfcPaymentErrorViewModel extends DataModelViewModel<NfcPaymentErrorDataModel> implements NfcPaymentErrorContract {
  public static final int $stable = 0;
  @Inject
  public NfcPaymentErrorViewModel() {
    // no specific injections needed
  }
}
