package core

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

public class ContactProcessor @Injectable constructor(private val source: DataRepository) :
    FlowProcessor() {
    override fun map(input: Any?): Any {
        return mapInjector(input as EncodedContact)
    }

    override fun defaultValue(): Any {
        return defaultContact()
    }

    public override fun updates(): Flow<Resource<EncodedContact>> {
        return source.encodedContactFlow()
    }

    // --- Contact Processing ---
    protected fun mapInjector(injector: EncodedContact): ContactPerson {
        return decodeContact(injector.payload())
    }

    protected fun defaultContact(): ContactPerson {
        val list = mutableListOf<PhoneNumber>()
        list.add(PhoneNumber(""))
        return ContactPerson("", "", "", list)
    }


    /**
     * Decodes a contact from the given string, falling back to the second decoder
     * when the first one throws a [SecurityException]. The input string is then
     * stored as the contact phone number of the main phone number, if any.
     */
    private fun decodeContact(encoded: String): ContactPerson {
        var contactInfo: ContactPerson
        try {
            contactInfo = ContactDecoder()
                .decode(
                    encoded,
                    DecoderConfigs.forType(
                        DecoderTypes.Kind.CONTACT,
                    ),
                )
        } catch (e: SecurityException) {
            contactInfo = ContactDecoder()
                .decodeFallback(
                    encoded,
                    DecoderConfigs.forType(
                        DecoderTypes.Kind.CONTACT,
                    ),
                )
        }
        contactInfo.mainPhoneNumber?.let { phoneNumber -> phoneNumber.contactPhoneNumber = encoded }
        return contactInfo
    }

    public companion object {
        @JvmField
        public val STATE_FLAG: Int = DataRepository.STATE_FLAG
    }
}
