package ro.fenbeto.deposits.model

import org.parceler.Parcel

/**
 * A negotiated deposit request as the deposit flow passes it on: the amount, the source account
 * (its IBAN, alias and number) and the currency.
 */
@Parcel
data class NegotiatedDepositInfoModel(
    val amount: Double,
    val sourceIban: String?,
    val alias: String?,
    val sourceAccountNumber: String?,
    val currency: String?,
)
