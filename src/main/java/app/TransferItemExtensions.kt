/*
 * Builds display data for a MoneyTransfer: a ContactPerson from its phone number, and a drawable
 * id chosen by status and transfer type. The public contactPersonOf delegates to a private builder
 * that retries with a fallback factory call on SecurityException.
 */
package app

import o.Texts
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.pay.R

fun MoneyTransfer.contactPersonOf(): ContactPerson {
    return contactPerson()
}

/**
 * A null phoneNumber or contactPhoneNumber becomes an empty string; exceptions other than
 * SecurityException reach the caller.
 */
private fun MoneyTransfer.contactPerson(): ContactPerson = run {
    try {
        ContactPersonFactory().createContact(
            phoneNumber?.contactPhoneNumber.orEmpty(),
            Texts.byId(TextKeys.Contacts.DEFAULT_NAME)
        )
    } catch (e: SecurityException) {
        // on SecurityException the phone number is passed as the second value too
        ContactPersonFactory().createFallbackContact(
            phoneNumber?.contactPhoneNumber.orEmpty(),
            phoneNumber?.contactPhoneNumber.orEmpty()
        )
    }
}

/**
 * Drawable resource for the transfer's status and type, or 0 when none applies.
 */
fun MoneyTransfer.iconResFor(): Int = when (status) {
    // SENT and ATM count as outgoing, RECEIVED and BETWEEN_CARDS as incoming; other types return
    // 0.
    TransferStatus.ACKNOWLEDGED,
    TransferStatus.INITIATED,
    TransferStatus.PROCESSING -> when (transferType) {
        TransferType.SENT,
        TransferType.ATM -> R.drawable.ic_general_money_transfer_out_waiting

        TransferType.RECEIVED,
        TransferType.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_waiting

        else -> 0
    }

    TransferStatus.ACCEPTED -> when (transferType) {
        TransferType.SENT,
        TransferType.ATM -> R.drawable.ic_general_money_transfer_out_completed

        TransferType.RECEIVED,
        TransferType.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_completed

        else -> 0
    }

    // These four statuses share one icon whatever the type, so a FAILED RECEIVED transfer gets it
    // too.
    TransferStatus.CANCELED,
    TransferStatus.DECLINED,
    TransferStatus.EXPIRED,
    TransferStatus.FAILED -> R.drawable.ic_general_money_transfer_refused_expired

    else -> 0
}
