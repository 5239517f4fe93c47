package ro.fenbeto.offers.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import core.ConstructorMarker;
import core.RationaleDataModel;
import core.ViewModelMarker;

public final class HealthConnectPermissionRationaleViewModel
extends DataModelViewModel<RationaleDataModel>
implements ViewModelMarker
{
    /**
     * It takes no dependencies, so its factory constructs it with no arguments.
     */
    @ConstructorMarker
    public HealthConnectPermissionRationaleViewModel()
    {
    }
}
