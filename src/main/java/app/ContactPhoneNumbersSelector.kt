package app

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

/**
 * Get the complete phone numbers list which will be used to validate bt account
 */
object ContactPhoneNumbersSelector : Function1<ContactPerson, Iterable<String>?> {

    override fun invoke(p1: ContactPerson) = p1.phoneNumbers?.map {
        it.contactPhoneNumber
    }?.toSet()
}
