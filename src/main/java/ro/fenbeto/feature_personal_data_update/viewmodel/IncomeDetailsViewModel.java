/*
 * Declares a view model that holds PersonalData through DataModelViewModel and implements
 * IncomeDetailsContract, and that the injector builds through its empty @Inject constructor.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.PersonalData;
import o.IncomeDetailsContract;

public final class IncomeDetailsViewModel extends DataModelViewModel<PersonalData> implements IncomeDetailsContract {
    public static final int $stable = 0;

    @Inject
    public IncomeDetailsViewModel() {
    }
}
