package ro.fenbeto.pay.payment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import o.CapturePresenterstartLivenessProcessing2;
import o.NfcPaymentErrorContract;
import o.NfcPaymentErrorDataModel;

public final class NfcPaymentErrorViewModel extends DataModelViewModel<NfcPaymentErrorDataModel> implements NfcPaymentErrorContract {
  public static final int $stable = 0;
  @CapturePresenterstartLivenessProcessing2
  public NfcPaymentErrorViewModel() {
    // no specific injections needed
  }
}
