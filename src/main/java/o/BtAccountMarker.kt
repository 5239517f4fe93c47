/*
 * Flags each contact phone number by whether it occurs in the given account phone list, and
 * returns the same contact list.
 */
package o

import kotlin.collections.MutableList
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

object BtAccountMarker : (MutableList<String>, MutableList<ContactPerson>) -> MutableList<ContactPerson> {
    override fun invoke(btContactPhones: MutableList<String>, contactPersons: MutableList<ContactPerson>): MutableList<ContactPerson> {
        // The numbers are updated in place, and contacts whose phoneNumbers is null are skipped.
        contactPersons.map { contactPerson ->
            contactPerson.phoneNumbers?.map { phoneNumber ->
                phoneNumber.hasBtAccount = btContactPhones.contains(phoneNumber.contactPhoneNumber)
                phoneNumber
            }
        }
        return contactPersons
    }
}
