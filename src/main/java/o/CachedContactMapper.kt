package o

import kotlin.collections.MutableList

/** Maps cached contacts to what their users read of them. */
object CachedContactMapper {

    /** The phone numbers of [contacts], in their order. */
    fun toPhoneNumbers(contacts: List<CachedContactPerson>): MutableList<String> =
        contacts.mapTo(ArrayList(contacts.size)) { it.phoneNumber }
}
