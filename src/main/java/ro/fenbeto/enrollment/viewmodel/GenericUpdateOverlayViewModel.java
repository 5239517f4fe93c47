/*
 * A view model with no members of its own, typed on GenericUpdateOverlayDataModel and
 * GenericUpdateOverlayContract, whose @Inject no-argument constructor lets injection build it.
 */
package ro.fenbeto.enrollment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import common.GenericUpdateOverlayContract;
import common.GenericUpdateOverlayDataModel;
import javax.inject.Inject;

public final class GenericUpdateOverlayViewModel extends DataModelViewModel<GenericUpdateOverlayDataModel> implements GenericUpdateOverlayContract {
    public static final int $stable = 0;

    @Inject
    public GenericUpdateOverlayViewModel() {}
}
