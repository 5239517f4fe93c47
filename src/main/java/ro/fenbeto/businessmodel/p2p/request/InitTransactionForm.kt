/*
 * Carries the data for starting a transaction between an initiator and an accepter: identities,
 * currency, amount, fees, type, channel and scope, plus a separately set authentication form, in a
 * mutable object that Parceler can serialize.
 */
package ro.fenbeto.businessmodel.p2p.request

import shared.CurrencyType
import common.TransactionChannel
import shared.TransactionScope
import shared.TransactionType
import java.math.BigDecimal
import org.parceler.Parcel

@Parcel
data class InitTransactionForm(
        var initiatorCardInstanceUuid: String?,
        var initiatorAccountUuid: String?,
        var initiatorWalletAppInstanceId: String?,
        var accepterCardInstanceUuid: String?,
        var accepterWalletAppInstanceId: String?,
        var currency: CurrencyType?,
        var amount: BigDecimal?,
        var fee: BigDecimal?,
        var counterpartFee: BigDecimal?,
        var type: TransactionType?,
        var channel: TransactionChannel?,
        var destination: String?,
        var initiatorMessage: String?,
        var scope: TransactionScope?,
        var transactionSource: String?,
        var invoiceId: String?
) {
/**
 * Leaves all sixteen properties null and the lateinit property unset, so reading that property
 * before assigning it throws UninitializedPropertyAccessException; Parceler's default
 * serialization creates instances through a no-arg constructor.
 */
constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

// Not part of equals/hashCode/toString; must be set before it is read.
lateinit var nonBTAuthenticationRequestDto: NonBTAuthenticationForm
}
