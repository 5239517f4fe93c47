/*
 * Turns phone contacts and registered numbers into two contact lists. observeInput combines two
 * repository streams into one pair. transform matches each phone contact to a saved contact, or
 * creates one with the default localized name when none matches. It then flags every saved number
 * by whether it is among the registered numbers.
 */
package o

import shared.StepResult

import app.ContactsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

class FilteredResultMerger @Inject constructor(
    private val contactsRepository: ContactsRepository,
) : ResultFlowMapper<Pair<List<PhoneContact>, List<RegisteredNumber>>, Pair<List<ContactPerson>, List<ContactPerson>>>() {

    override fun transform(pair: Pair<List<PhoneContact>, List<RegisteredNumber>>): Pair<List<ContactPerson>, List<ContactPerson>> {
        val savedContacts = ContactsStore().loadContacts("")
        // Registered numbers are normalized once here, so each saved number's normalized form can
        // be looked up in this list below.
        val binAddresses = pair.second.map { PhoneNumberFormatter.getInstance().normalize(it.phoneNumber) }
        // A saved contact matches when its first phone number equals the contact's number.
        val contacts = pair.first.map {
            savedContacts.find { acc ->
                acc.phoneNumbers.orEmpty().map { p ->
                    PhoneNumberFormatter.getInstance().normalize(p.contactPhoneNumber) == it.phoneNumber
                }.first()
            } ?: ContactsStore().createContact(
                it.phoneNumber,
                localizedText(TextKeys.Contact.DEFAULT_NAME),
            )
        }

        // The flags are set in place on the saved contacts' number objects, so the returned saved
        // list carries them.
        savedContacts.forEach { acc ->
            acc.phoneNumbers?.map { num ->
                num.setHasBtAccount(
                    binAddresses.contains(PhoneNumberFormatter.getInstance().normalize(num.contactPhoneNumber)),
                )
                num
            }
        }

        // First holds one contact per phone contact, in input order; second holds the flagged
        // saved contacts.
        return Pair(contacts, savedContacts)
    }

    override fun emptyResult(): Pair<List<ContactPerson>, List<ContactPerson>> =
        Pair(emptyList(), emptyList())

    override fun observeInput(): Flow<StepResult<Pair<List<PhoneContact>, List<RegisteredNumber>>>> {
        // Emissions for which shouldProceed is true are dropped, and missing data becomes an empty
        // list, before both streams are combined.
        val contactsFlow = contactsRepository
            .observeContacts()
            .filter { !it.shouldProceed() }
            .filteredStepMap { it.data ?: emptyList() }

        val binFlow = contactsRepository
            .observeRegisteredNumbers()
            .filter { !it.shouldProceed() }
            .filteredStepMap { it.data ?: emptyList() }

        return combineSteps(contactsFlow, binFlow) { contacts, numbers ->
            Pair(contacts, numbers).validateStepList()
        }
    }
}
