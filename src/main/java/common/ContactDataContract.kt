package common

import ro.fenbeto.commons.ui.model.PersonalDataSharedModel

/** What the contact data update screen asks of its view model. */
interface ContactDataContract {
    fun fetchContactInfo(personalDataSharedModel: PersonalDataSharedModel)
}
