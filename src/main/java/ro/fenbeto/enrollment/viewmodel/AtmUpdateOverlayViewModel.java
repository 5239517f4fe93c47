/*
 * Declares a DataModelViewModel over AtmUpdateOverlayDataModel that adds no members of its own and
 * needs no dependencies, so its constructor takes no arguments.
 */
package ro.fenbeto.enrollment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import shared.AtmUpdateOverlayDataModel;
import shared.InjectConstructor;
import shared.ViewModelContract;

public final class AtmUpdateOverlayViewModel extends DataModelViewModel<AtmUpdateOverlayDataModel>
        implements ViewModelContract {
    public static final int $stable = 0;

    @InjectConstructor
    public AtmUpdateOverlayViewModel() {
    }
}
