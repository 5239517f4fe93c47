/*
 * Holds a RationaleDataModel through DataModelViewModel, and its empty @Inject constructor lets
 * Dagger create it with no dependencies.
 */
package ro.fenbeto.offers.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import core.RationaleDataModel;
import core.ViewModelMarker;

public final class HealthConnectPermissionRationaleViewModel
extends DataModelViewModel<RationaleDataModel>
implements ViewModelMarker
{
    @Inject
    public HealthConnectPermissionRationaleViewModel()
    {
    }
}
