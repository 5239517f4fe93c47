/*
 * Declares a view model with no dependencies over PickAgencyModel, built on DataModelViewModel and
 * implementing HasSavedState.
 */
package ro.fenbeto.commons.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.HasSavedState;
import o.PickAgencyModel;

public final class CardDeliveryPickAgencyViewModel extends DataModelViewModel<PickAgencyModel> implements HasSavedState {
    @Inject
    public CardDeliveryPickAgencyViewModel() {
        super();
    }
}
