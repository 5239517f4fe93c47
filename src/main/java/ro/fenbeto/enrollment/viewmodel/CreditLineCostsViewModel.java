package ro.fenbeto.enrollment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import common.CreditLineCostsContract;
import common.CreditLineCostsDataModel;
import o.CapturePresenterstartLivenessProcessing2;

public final class CreditLineCostsViewModel extends DataModelViewModel<CreditLineCostsDataModel> implements CreditLineCostsContract {
    public static final int $stable = 0;

    @CapturePresenterstartLivenessProcessing2
    public CreditLineCostsViewModel() {}
}
