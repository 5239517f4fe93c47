package ro.fenbeto.commons.model

import domain.DocumentSubmissionType
import domain.PaymentSource
import java.math.BigDecimal
import org.parceler.Parcel
import shared.PaymentScope
import shared.TransferTiming

/**
 * An instant payment being prepared: the source card or account, the beneficiary and the details
 * the transfer screens fill in.
 */
@Parcel
data class InstantPaymentModel(
    val cardId: String? = null,
    val senderName: String? = null,
    val beneficiary: String? = null,
    val iban: String? = null,
    val ibanOrAliasValue: String? = null,
    val paymentDetails: String? = null,
    val description: String? = null,
    val service: String? = null,
    val ibanErrorEvent: String? = null,
    val payErrorKey: String? = null,
    val pageFrom: PaymentSource? = null,
    val productCode: String? = null,
    val accountType: String? = null,
    val accountNumber: String? = null,
    val alias: String? = null,
    val currency: String? = null,
    val cardInstanceUuid: String? = null,
    val amountStringValue: String? = null,
    val amount: BigDecimal? = null,
    val fee: BigDecimal? = null,
    val transferTiming: TransferTiming? = null,
    val feeCurrency: String? = null,
    val details: String? = null,
    val paymentScope: PaymentScope? = null,
    val transactionType: DocumentSubmissionType? = null,
) {
    /** The name of whoever receives the payment: the beneficiary. */
    val receiverName: String?
        get() = beneficiary
}
