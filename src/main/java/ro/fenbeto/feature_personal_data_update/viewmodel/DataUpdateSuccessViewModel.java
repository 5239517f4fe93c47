/*
 * Declares a view model that holds SuccessData through DataModelViewModel and implements
 * DataUpdateSuccessContract, and that the injector builds with no dependencies.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.DataUpdateSuccessContract;
import o.SuccessData;

public final class DataUpdateSuccessViewModel extends DataModelViewModel<SuccessData> implements DataUpdateSuccessContract {
    public static final int $stable = 0;

    @Inject
    public DataUpdateSuccessViewModel() {
    }
}
