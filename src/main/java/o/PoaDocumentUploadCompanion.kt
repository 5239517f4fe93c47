/*
 * Builds a send-money transaction form from a PoaDocumentUpload, including amounts and a formatted
 * phone number. It also reduces a list of uploads to a flag and a confirmation label. The label
 * depends on whether every upload shares a verification type and a currency.
 */
@file:JvmName("PoaDocumentUploadCompanion")

package o

import shared.ResourceProvider

import java.math.BigDecimal
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.pay.R

fun buildTransactionForm(poaDocumentUpload: PoaDocumentUpload, title: String, sender: String?, body: String): InitTransactionForm {
    val contactPhoneNumber = poaDocumentUpload.affectedPhone.phoneNumber.contactPhoneNumber
    val countryCode = poaDocumentUpload.affectedPhone.phoneNumber.countryCode
    val currency = poaDocumentUpload.currency()
    val amount = poaDocumentUpload.amount()
    // indirect call; the selector arguments pick the target member
    val secondaryAmount = PoaDocumentUpload.dispatch(
        arrayOf<Any?>(poaDocumentUpload), -1938919303, 1938919303, System.identityHashCode(poaDocumentUpload)
    ) as BigDecimal
    val formatter = PhoneNumberFormatter.Companion.getInstance()
    // Passes the formatter instance together with the number and country code, and casts the
    // result to String.
    val phoneNumber = PhoneNumberFormatter.dispatch(
        arrayOf<Any?>(formatter, contactPhoneNumber, countryCode), -804990038, 804990040, System.identityHashCode(formatter)
    ) as String
    // The arguments are positional, so their order must match the form constructor; channel,
    // verification and payment type are fixed to outbound, SMS and send money.
    return InitTransactionForm(
        title,
        null,
        body,
        null,
        null,
        currency,
        amount,
        secondaryAmount,
        null,
        ContactChannelForm.OUTBOUND,
        VerificationTypeForm.SMS,
        phoneNumber,
        sender,
        PaymentType.SEND_MONEY,
        null,
        null
    )
}

fun summarize(list: List<PoaDocumentUpload>): Pair<Boolean, String> {
    var sameType = true
    var sameCurrency = true

    for (poaDocument in list) {
        // Once a flag turns false, later items are not checked for it. For an empty list both
        // flags stay true.
        if (sameType) {
            sameType = poaDocument.sharesVerificationType()
        }
        if (sameCurrency) {
            sameCurrency = poaDocument.sharesIso()
        }
    }

    val confirmation: String = if (sameType && sameCurrency) {
        // The size picks the plural form and also fills the placeholder, so an empty list gets the
        // zero-count label.
        String.format(
            ResourceProvider.getQuantityString(
                R.plurals.split_costs_confirmation_label,
                list.size,
                list.size
            ),
            list.size
        )
    } else if (sameType || !sameCurrency) {
        // Same type but mixed currency gives the no_type label. Both mixed also reach this branch
        // and get the type label.
        if (sameType) {
            ResourceProvider.getString(CaptureValidationBubblePresenter_Factory.Strings.split_costs_confirmation_label_no_type)
        } else {
            ResourceProvider.getString(CaptureValidationBubblePresenter_Factory.Strings.split_costs_confirmation_label_type)
        }
    } else {
        // This branch is reached only when the type differs and the currency is shared.
        ResourceProvider.getString(CaptureValidationBubblePresenter_Factory.Strings.split_costs_confirmation_label_currency)
    }

    return Pair(first = sameType && sameCurrency, second = confirmation)
}
