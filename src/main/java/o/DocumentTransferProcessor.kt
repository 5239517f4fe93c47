/*
 * Fills in display fields on payment records: which side the current user is on, the phone number
 * and account to show, a total amount, a locale-formatted date and a payment type. The transfer
 * path assigns a Party first, because the total-amount step branches on that Party together with
 * the Operation, so the two steps must keep this order. The IBAN, alias, bill, bill-event and
 * round-up handlers only stamp a date, a fixed payment type and a fixed party. Every handler
 * mutates the object it receives and returns that same object.
 */
package o

import shared.DateFormatter

import java.math.BigDecimal
import java.util.Date
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.CommonApp

object DocumentTransferProcessor {

    /**
     * Classifies a transfer and fills its display fields in place. The list argument is consulted
     * only together with matchOwnAccounts; when matchOwnAccounts is false, list cannot change the
     * result.
     */
    fun process(
        transfer: TransferDocument,
        useTextTimestamp: Boolean = false,
        matchOwnAccounts: Boolean = false,
        list: List<String> = emptyList(),
    ): TransferDocument {
        // The user id is compared with the sender id to decide whether the user is on the sending
        // side.
        val currentUserId = UserSession.getUserId()

        // determine party BETWEEN_CARDS for inbound transfers and accepted outbound transfers to the same party
        if (transfer.getDirection() == Direction.INBOUND ||
            (transfer.getDirection() == Direction.OUTBOUND &&
                    transfer.getSenderId() == transfer.getReceiverId() &&
                    transfer.getStatus() == Status.ACCEPTED)
        ) {
            transfer.setParty(Party.BETWEEN_CARDS)
            transfer.setPhoneNumber(
                PhoneNumber(
                    transfer.getReceiverPhone() ?: ""
                )
            )
        } else {
            // A non-sender is shown as the recipient, unless matchOwnAccounts is set and the
            // transfer's account id is in list; that case falls through to the final else and is
            // shown as the sender, with the receiver's phone.
            if (currentUserId != transfer.getSenderId() &&
                (!list.contains(transfer.getAccountId()) || !matchOwnAccounts)
            ) {
                transfer.setParty(
                    if (transfer.getOperation() == Operation.REQUEST_MONEY) Party.SENT else Party.RECEIVED
                )

                if (transfer.getStatus() == Status.ACCEPTED) {
                    transfer.setDisplayedAccount(transfer.getDisplayedAccount())
                }
                transfer.setPhoneNumber(
                    PhoneNumber(
                        transfer.getSenderPhone() ?: ""
                    )
                )
            } else if (currentUserId == transfer.getSenderId() && matchOwnAccounts) {
                transfer.setParty(
                    if (transfer.getOperation() == Operation.REQUEST_MONEY) Party.SENT else Party.RECEIVED
                )

                transfer.setDisplayedAccount(transfer.getDisplayedAccount())
                transfer.setPhoneNumber(
                    PhoneNumber(
                        transfer.getSenderPhone() ?: ""
                    )
                )
            } else {
                // The user is on the sending side here, so the labels flip: REQUEST_MONEY becomes
                // RECEIVED and anything else becomes SENT.
                transfer.setParty(
                    if (transfer.getOperation() == Operation.REQUEST_MONEY) Party.RECEIVED else Party.SENT
                )

                var value = transfer.getOperation()
                // This relabelling runs before the total step, so such a transfer no longer
                // matches any SEND_MONEY branch there and its total is the plain amount.
                if (transfer.getOperation() == Operation.SEND_MONEY &&
                    transfer.getAccountId() == null &&
                    transfer.getExternalAccount() != null
                ) {
                    value =
                        Operation.IT_RON_SEND_MONEY
                }
                transfer.setOperation(value)

                transfer.setDisplayedAccount(transfer.getAccountId())
                transfer.setPhoneNumber(
                    PhoneNumber(
                        transfer.getReceiverPhone() ?: ""
                    )
                )
            }
        }

        // For example, SENT with SEND_MONEY, amount 100 and commission 2, gives 102. RECEIVED with
        // SEND_MONEY and a foreign commission of 1.5 gives 98.5. Operations other than SEND_MONEY
        // and REQUEST_MONEY reach the last branch unless the party is BETWEEN_CARDS.
        transfer.setTotalAmount(
            if (transfer.getParty() == Party.SENT && transfer.getOperation() == Operation.SEND_MONEY) {
                transfer.getAmount() + transfer.getCommission()
            } else if (transfer.getParty() == Party.RECEIVED && transfer.getOperation() == Operation.REQUEST_MONEY) {
                transfer.getAmount()
            } else if (transfer.getParty() == Party.RECEIVED && transfer.getOperation() == Operation.SEND_MONEY ||
                transfer.getParty() == Party.SENT && transfer.getOperation() == Operation.REQUEST_MONEY
            ) {
                val foreignCommission = transfer.getForeignCommission()
                if (foreignCommission != null) {
                    transfer.getAmount() - foreignCommission.toDouble()
                } else {
                    transfer.getAmount()
                }
            } else if (transfer.getParty() == Party.BETWEEN_CARDS) {
                // A foreign commission is deducted only when it is above zero. A zero or null
                // foreign commission adds the regular commission instead: amount 50 with
                // commission 1 gives 51.
                val foreignCommission = transfer.getForeignCommission()
                if (foreignCommission != null) {
                    if (foreignCommission > BigDecimal.ZERO) {
                        transfer.getAmount() - foreignCommission.toDouble()
                    } else {
                        transfer.getAmount() + transfer.getCommission()
                    }
                } else {
                    transfer.getAmount() + transfer.getCommission()
                }
            } else {
                transfer.getAmount()
            }
        )

        // when requested, the timestamp is read from its text form
        transfer.setFormattedDate(
            DateFormatter.format(
                Date(
                    if (useTextTimestamp) (TransferDocument.invokeAccessor(
                        arrayOf<Any>(transfer),
                        467342618,
                        -467342615,
                        System.identityHashCode(transfer)
                    ) as String?)?.toLong()
                        ?: 0L else transfer.getTimestamp()
                ),
                locale = LocaleResolver.toLocale(CommonApp.getInstance().getLanguage())
            )
        )

        // In the date step above, a null text timestamp becomes 0L, which is the epoch.
        // Non-numeric text makes toLong throw before this line is reached.
        transfer.setPaymentType(PaymentType.BT_PAY)
        return transfer
    }

    /**
     * Uses the request's own timestamp, formatted with the app language's locale, and always marks
     * the request as SENT.
     */
    fun processIban(request: ScanRequest): ScanRequest {
        request.setFormattedDate(
            DateFormatter.format(
                Date(request.getTimestamp()),
                locale = LocaleResolver.toLocale(CommonApp.getInstance().getLanguage())
            )
        )

        request.setPaymentType(PaymentType.IBAN)
        request.setParty(Party.SENT)

        return request
    }

    /**
     * Same steps as processIban, but with the ALIAS_PAY type.
     */
    fun processAlias(request: BlurRequest): BlurRequest {
        request.setFormattedDate(
            DateFormatter.format(
                Date(request.getTimestamp()),
                locale = LocaleResolver.toLocale(CommonApp.getInstance().getLanguage())
            )
        )

        request.setPaymentType(PaymentType.ALIAS_PAY)
        request.setParty(Party.SENT)

        return request
    }

    /**
     * Same steps, but with the BILL type.
     */
    fun processBill(request: BillRequest): BillRequest {
        request.setFormattedDate(
            DateFormatter.format(
                Date(request.getTimestamp()),
                locale = LocaleResolver.toLocale(CommonApp.getInstance().getLanguage())
            )
        )

        request.setPaymentType(PaymentType.BILL)
        request.setParty(Party.SENT)

        return request
    }

    /**
     * Shares the BILL type with processBill, so bill events and bills look the same by type and
     * party.
     */
    fun processBillEvent(request: EventRequest): EventRequest {
        request.setFormattedDate(
            DateFormatter.format(
                Date(request.getTimestamp()),
                locale = LocaleResolver.toLocale(CommonApp.getInstance().getLanguage())
            )
        )

        request.setPaymentType(PaymentType.BILL)
        request.setParty(Party.SENT)

        return request
    }

    /**
     * This is the only handler here that sets a party other than SENT or RECEIVED on a plain
     * request. It uses ROUNDUP together with the ROUND_UP type.
     */
    fun processRoundUp(request: RoundUpRequest): RoundUpRequest {
        request.setFormattedDate(
            DateFormatter.format(
                Date(request.getTimestamp()),
                locale = LocaleResolver.toLocale(CommonApp.getInstance().getLanguage())
            )
        )

        request.setPaymentType(PaymentType.ROUND_UP)
        request.setParty(Party.ROUNDUP)

        return request
    }
}
