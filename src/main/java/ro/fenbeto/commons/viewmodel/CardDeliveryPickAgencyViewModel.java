package ro.fenbeto.commons.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import o.CapturePresenterstartLivenessProcessing2;
import o.HasSavedState;
import o.PickAgencyModel;

/**
 * Takes no dependencies, so its factory builds it without any providers.
 */
public final class CardDeliveryPickAgencyViewModel extends DataModelViewModel<PickAgencyModel> implements HasSavedState {
    @CapturePresenterstartLivenessProcessing2
    public CardDeliveryPickAgencyViewModel() {
        super();
    }
}
