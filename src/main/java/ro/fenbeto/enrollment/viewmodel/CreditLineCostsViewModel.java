/*
 * A view model with no members of its own, typed on CreditLineCostsDataModel and
 * CreditLineCostsContract, whose @Inject no-argument constructor lets injection build it.
 */
package ro.fenbeto.enrollment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import common.CreditLineCostsContract;
import common.CreditLineCostsDataModel;
import javax.inject.Inject;

public final class CreditLineCostsViewModel extends DataModelViewModel<CreditLineCostsDataModel> implements CreditLineCostsContract {
    public static final int $stable = 0;

    @Inject
    public CreditLineCostsViewModel() {}
}
