/*
 * Maps transaction, transaction-detail and beneficiary DTOs into commons models, replacing many
 * nullable strings with empty strings through orEmpty. Several fields come from a static dispatch
 * call on the DTO class, and the result is cast to String, Long, Long? or PaymentMethodDto?, so a
 * value of another type throws ClassCastException. The transaction mapping reuses the beneficiary
 * and merchant mappers. The detail mapping picks its address and name from merchant data first and
 * from location data second.
 */
@file:JvmName("TransactionMappers")

package app

import ro.fenbeto.commons.model.AccountTransactionModel
import ro.fenbeto.commons.model.BeneficiaryAccountAdditionalDetailsModel

/**
 * Missing beneficiary details become BeneficiaryAccountAdditionalDetailsModel.empty() instead of
 * null, while a missing merchant stays null. A null payment method gives an empty label.
 */
internal fun AccountTransactionDto.toAccountTransactionModel(): AccountTransactionModel =
    AccountTransactionModel(
        this.id,
        AccountTransactionDto.dispatch(arrayOf<Any>(this), 835913436, -835913435, System.identityHashCode(this)) as String,
        this.accountNumber.orEmpty(),
        this.title.orEmpty(),
        this.description.orEmpty(),
        this.originalAmount.amount.orEmpty(),
        this.isPending,
        this.accountAmount.amount.orEmpty(),
        AccountTransactionDto.dispatch(arrayOf<Any>(this), 1196178194, -1196178192, System.identityHashCode(this)) as String,
        this.category.orEmpty(),
        this.originalAmount.currency.orEmpty(),
        this.type,
        this.originalAmount.formattedAmount.orEmpty(),
        this.status.orEmpty(),
        this.counterpartyName.orEmpty(),
        this.counterpartyIban.orEmpty(),
        this.bookingDate,
        this.accountAmount.formattedAmount.orEmpty(),
        this.accountAmount.currency.orEmpty(),
        this.direction,
        AccountTransactionDto.dispatch(arrayOf<Any>(this), 1434155943, -1434155940, System.identityHashCode(this)) as Long,
        this.channel,
        this.valueDate,
        this.paymentMethod?.label.orEmpty(),
        AccountTransactionDto.dispatch(arrayOf<Any>(this), -2088190834, 2088190834, System.identityHashCode(this)) as Long,
        this.beneficiaryDetails?.toBeneficiaryAccountAdditionalDetailsModel()
            ?: BeneficiaryAccountAdditionalDetailsModel.empty(),
        this.merchant?.toMerchantDetailsModel(),
    )

internal fun TransactionDetailsDto.toTransactionDetailsModel(): TransactionDetailsModel {
    // The merchant's own address and name take precedence over the location's
    val merchantAddress = this.merchant?.toMerchantDetailsModel()?.address?.toAddressLine()
    // For example, an empty merchant address line falls back to the location address, or to an
    // empty string when the location or its address is null.
    val address = if (!merchantAddress.isNullOrEmpty()) {
        // The !! is reached only when merchantAddress is non-empty, and that cannot happen when
        // merchant is null.
        this.merchant!!.toMerchantDetailsModel().address.toAddressLine()
    } else {
        this.location?.address.orEmpty()
    }
    // The name follows the same order: a non-empty merchant name first, then the location name,
    // then an empty string. The !! operators on the next line hold because isNullOrEmpty just
    // returned false.
    val merchantName = if (!this.merchant?.name.isNullOrEmpty()) {
        this.merchant!!.name!!
    } else {
        this.location?.name.orEmpty()
    }
    // The dispatched value cast to Long? may stay null. A null PaymentMethodDto gives an empty
    // label.
    return TransactionDetailsModel(
        this.transactionId.orEmpty(),
        this.accountNumber.orEmpty(),
        this.cardNumber.orEmpty(),
        this.description.orEmpty(),
        this.currency.orEmpty(),
        this.amount,
        this.bookingTimestamp,
        address,
        merchantName,
        TransactionDetailsDto.dispatch(arrayOf<Any>(this), 1476801784, -1476801783, System.identityHashCode(this)) as Long?,
        this.category?.name.orEmpty(),
        this.authorizationCode.orEmpty(),
        this.reference.orEmpty(),
        (TransactionDetailsDto.dispatch(arrayOf<Any>(this), 1756568528, -1756568528, System.identityHashCode(this)) as PaymentMethodDto?)
            ?.label.orEmpty(),
        this.merchant?.toMerchantDetailsModel(),
    )
}

/**
 * iban, name, displayName, bankName, bankCode and country pass through as they are. Only address,
 * city and postal code are defaulted to empty strings, and the two dispatched values must be
 * Strings.
 */
internal fun BeneficiaryAccountAdditionalDetailsDto.toBeneficiaryAccountAdditionalDetailsModel(): BeneficiaryAccountAdditionalDetailsModel =
    BeneficiaryAccountAdditionalDetailsModel(
        this.iban,
        this.name,
        BeneficiaryAccountAdditionalDetailsDto.dispatch(arrayOf<Any>(this), 1159518255, -1159518255, System.identityHashCode(this)) as String,
        this.displayName,
        BeneficiaryAccountAdditionalDetailsDto.dispatch(arrayOf<Any>(this), -1191808159, 1191808160, System.identityHashCode(this)) as String,
        this.bankName,
        this.bankCode,
        this.address.orEmpty(),
        this.country,
        this.city.orEmpty(),
        this.postalCode.orEmpty(),
    )
