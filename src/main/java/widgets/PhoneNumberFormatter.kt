package widgets

import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import shared.TransactionTextFormatter

/** Writes a contact's phone number for display. */
object PhoneNumberFormatter {

    /** [phoneNumber] written for the region of its country code; with [includeType] its type label is added. */
    @JvmStatic
    fun format(phoneNumber: PhoneNumber, includeType: Boolean): String =
        TransactionTextFormatter.formatPhoneNumber(phoneNumber, includeType)
}
