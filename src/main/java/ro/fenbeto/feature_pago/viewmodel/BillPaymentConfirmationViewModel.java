package ro.fenbeto.feature_pago.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import o.CapturePresenterstartLivenessProcessing2;
import app.BillPaymentConfirmationModel;
import app.ViewModelContract;

public final class BillPaymentConfirmationViewModel extends DataModelViewModel<BillPaymentConfirmationModel>
        implements ViewModelContract {

    /**
     * The constructor takes no arguments and carries CapturePresenterstartLivenessProcessing2, so
     * the factory can build it with no dependencies.
     */
    @CapturePresenterstartLivenessProcessing2
    public BillPaymentConfirmationViewModel() {

    }
}
