package ro.fenbeto.p2p.viewmodel

import com.obmelia.hce.MatrixHCECard
import domain.CardHelper
import domain.KidModule
import domain.PhoneFormat
import domain.PhoneNumberFormatter
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel

/**
 * When the formatter returns null, contactPhoneNumber becomes an empty string, so callers never
 * get null; countryCode is passed through unchanged.
 */
internal fun prepareNumberForTransaction(phone: String, countryCode: String): PhoneNumber {
    val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter.instance()
    return PhoneNumber(
        contactPhoneNumber = phoneNumberFormatter.format(phone = phone, region = countryCode, format = PhoneFormat.NATIONAL) ?: "",
        countryCode = countryCode
    )
}

internal fun isKidNumberInSelectedContactsList(
    kidNumbersList: List<String>,
    selectedContacts: List<TransactionContactModel>
): Boolean{
    // Selected numbers are formatted before comparison, so kid numbers must already be in that
    // same form to match. A null result never equals a kid number.
    val selectedNumbersList = selectedContacts.map { selectedContact ->
        val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter.instance()
        // indirect call into the formatter with the contact's number and country code
        PhoneNumberFormatter.dispatch(
            arrayOf<Any?>(
                phoneNumberFormatter,
                selectedContact.phoneNumber.contactPhoneNumber,
                selectedContact.phoneNumber.countryCode
            ),
            -804990038, 804990040, System.identityHashCode(phoneNumberFormatter)
        ) as String?
    }

    // False when either list is empty.
    return kidNumbersList.any { kidPhone -> selectedNumbersList.contains(kidPhone) }
}

internal fun isOutboundPersonKiddoU14(
    kidNumbersList: List<String>,
    selectedContactPerson: TransactionContactModel
): Boolean{

    // The same contact number is formatted again for every kid. Returns on the first match.
    kidNumbersList.forEach { kidPhone ->
        val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter.instance()

        // indirect call into the formatter with the contact's number and country code
        if (kidPhone == PhoneNumberFormatter.dispatch(
                arrayOf<Any?>(
                    phoneNumberFormatter,
                    selectedContactPerson.phoneNumber.contactPhoneNumber,
                    selectedContactPerson.phoneNumber.countryCode
                ),
                -804990038, 804990040, System.identityHashCode(phoneNumberFormatter)
            ) as String?
        ){
            return true
        }

    }
    // Reached for an empty kid list or when no kid number matches.
    return false
}

internal fun getCardForSelectedKid(
    selectedContact: TransactionContactModel,
    kidCardList: List<KidModule>
): KidModule? {

    // Compares each kid's contactPhone with the formatted contact number. The first matching
    // module wins.
    val kidFounded = kidCardList.firstOrNull { kid ->
        val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter.instance()
        // indirect call into the formatter with the contact's number and country code
        kid.contactPhone() == PhoneNumberFormatter.dispatch(
            arrayOf<Any?>(
                phoneNumberFormatter,
                selectedContact.phoneNumber.contactPhoneNumber,
                selectedContact.phoneNumber.countryCode
            ),
            -804990038, 804990040, System.identityHashCode(phoneNumberFormatter)
        ) as String?
    }

    // Null when no kid matches or the list is empty.
    return kidFounded
}

internal fun getKiddoU14AddMoneyModel(selectedCard: MatrixHCECard, kiddoU14Module: KidModule): KiddoU14ParentAddMoneyModel {

    // The phone number and card token are nullable casts, so a null result is passed through.
    // Product type and card number are always empty strings.
    return KiddoU14ParentAddMoneyModel(
        kiddoFirstName = kiddoU14Module.firstName(),
        kiddoLastName = kiddoU14Module.lastName(),
        // indirect call on the kid module
        kiddoPhoneNumber = KidModule.dispatch(
            arrayOf<Any?>(kiddoU14Module),
            351577842, -351577842, System.identityHashCode(kiddoU14Module)
        ) as String?,
        kiddoContactModuleBuilder = kiddoU14Module.builder(),
        kiddoContactModuleLabel = kiddoU14Module.label(),
        kiddoContactModuleFlowStep = kiddoU14Module.flowStep(),
        kiddoCardId = CardHelper.cardId(selectedCard),
        // indirect call on the card helper
        kiddoCardToken = CardHelper.dispatch(
            arrayOf<Any?>(selectedCard),
            1096480039, -1096480036, System.currentTimeMillis().toInt()
        ) as String?,
        kiddoCardHolder = CardHelper.cardHolderName(selectedCard),
        kiddoCardBuilder = CardHelper.cardBuilder(selectedCard),
        kiddoCardProductType = "",
        kiddoCardNumber = ""
    )
}
