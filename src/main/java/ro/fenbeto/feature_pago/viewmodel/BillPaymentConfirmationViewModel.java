package ro.fenbeto.feature_pago.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import app.BillPaymentConfirmationModel;
import core.ViewModelContract;

public final class BillPaymentConfirmationViewModel extends DataModelViewModel<BillPaymentConfirmationModel>
        implements ViewModelContract {

    /**
     * The constructor takes no arguments and carries @Inject, so
     * the factory can build it with no dependencies.
     */
    @Inject
    public BillPaymentConfirmationViewModel() {

    }
}
