/*
 * Turns a money transfer into what the UI shows: the counterpart contact, looked up from the
 * transfer's phone number, and an icon drawable chosen first by status and then by direction.
 */
package common

import shared.AppStrings
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

fun read(side: MoneyTransfer): ContactPerson {
    return buildContactPerson(side)
}

/**
 * A missing phone number becomes an empty string. The localized unknown_contact string is passed
 * along to the lookup.
 */
private fun buildContactPerson(side: MoneyTransfer): ContactPerson {
    return try {
        ContactResolver().findContact(
            side.phoneNumber()?.contactPhoneNumber ?: "",
            AppStrings.get(ro.fenbeto.pay.R.string.unknown_contact)
        )
    } catch (e: SecurityException) {
        // contact lookup denied: use the phone number as the name
        ContactResolver().createContact(
            side.phoneNumber()?.contactPhoneNumber ?: "",
            side.phoneNumber()?.contactPhoneNumber ?: "",
        )
    }
}

/**
 * CANCELED, DECLINED, EXPIRED and FAILED get the refused icon whatever the direction. Pending and
 * accepted states pick an out icon for SENT and ATM and an in icon for RECEIVED and BETWEEN_CARDS.
 * Any other status or direction returns 0 instead of a drawable id.
 */
fun transferIconRes(side: MoneyTransfer): Int {
    return when (side.status()) {
        TransferStatus.CANCELED,
        TransferStatus.DECLINED,
        TransferStatus.EXPIRED,
        TransferStatus.FAILED -> ro.fenbeto.pay.R.drawable.ic_general_money_transfer_refused_expired
        TransferStatus.ACKNOWLEDGED,
        TransferStatus.INITIATED,
        TransferStatus.PROCESSING -> when (side.direction()) {
            TransferDirection.SENT,
            TransferDirection.ATM -> ro.fenbeto.pay.R.drawable.ic_general_money_transfer_out_waiting
            TransferDirection.RECEIVED,
            TransferDirection.BETWEEN_CARDS -> ro.fenbeto.pay.R.drawable.ic_general_money_transfer_in_waiting
            else -> 0
        }
        TransferStatus.ACCEPTED -> when (side.direction()) {
            TransferDirection.SENT,
            TransferDirection.ATM -> ro.fenbeto.pay.R.drawable.ic_general_money_transfer_out_completed
            TransferDirection.RECEIVED,
            TransferDirection.BETWEEN_CARDS -> ro.fenbeto.pay.R.drawable.ic_general_money_transfer_in_completed
            else -> 0
        }
        else -> 0
    }
}
