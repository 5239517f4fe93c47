/*
 * Fetches contact information for a shared personal-data model and stores the result in
 * ContactDataConsumer state.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.ContactDataConsumer
import common.ContactDataContract
import common.ContactDataRequest
import common.ContactDataUseCase
import common.InjectConstructor
import common.updateState
import ro.fenbeto.commons.ui.model.PersonalDataSharedModel

class UpdateContactDataViewModel @InjectConstructor constructor(
    private val fetchContactDataUseCase: ContactDataUseCase,
) : DataModelViewModel<ContactDataConsumer>(), ContactDataContract {

    /**
     * Wraps the shared model in ContactDataRequest and invokes the use case. Each value handed to
     * the collectWith callback is then saved into state through saveModel.
     */
    override fun fetchContactInfo(personalDataSharedModel: PersonalDataSharedModel) {
        fetchContactDataUseCase.invoke(ContactDataRequest(
            personalDataSharedModel
        )).collectWith(this) { data ->
            updateState { it.saveModel(data) }
        }
    }
}
