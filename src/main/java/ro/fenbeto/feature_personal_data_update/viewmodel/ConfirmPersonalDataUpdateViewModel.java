/*
 * Declares the confirm screen's view model with an empty injectable constructor and no members of
 * its own, so all its behaviour comes from DataModelViewModel over PersonalDataUpdateState.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import common.PersonalDataUpdateState;
import common.ConfirmPersonalDataContract;
import javax.inject.Inject;

/**
 * ViewModel for the Confirm personal data update screen
 */
public final class ConfirmPersonalDataUpdateViewModel
        extends DataModelViewModel<PersonalDataUpdateState>
        implements ConfirmPersonalDataContract {

    @Inject
    public ConfirmPersonalDataUpdateViewModel() {
    }
}
