/*
 * Holds one offer record as an immutable data class. Each constructor property puts a
 * DocumentProcessingUseCaseResult annotation on its backing field, and the annotation's string
 * always matches the property name. The class only carries data and has no methods of its own.
 */
package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/**
 * Of the twenty properties, only the last four have defaults: order is 0, shouldHighlight is
 * false, and initialPrice and insurerAdditionalInfo are null. Callers can leave those four out,
 * but they must supply the other sixteen, which cannot be null. Because this is a data class,
 * equals, hashCode and copy use all twenty properties.
 */
data class RcaOfferDto(
    @field:DocumentProcessingUseCaseResult("uuid") val uuid: String,
    @field:DocumentProcessingUseCaseResult("name") val name: String,
    @field:DocumentProcessingUseCaseResult("price") val price: Double,
    @field:DocumentProcessingUseCaseResult("discharge") val discharge: Double,
    @field:DocumentProcessingUseCaseResult("directExpenseAccount") val directExpenseAccount: Boolean,
    @field:DocumentProcessingUseCaseResult("pid") val pid: String,
    @field:DocumentProcessingUseCaseResult("infoCv") val infoCv: String,
    @field:DocumentProcessingUseCaseResult("insurerOfferId") val insurerOfferId: String,
    @field:DocumentProcessingUseCaseResult("insurerClass") val insurerClass: String,
    @field:DocumentProcessingUseCaseResult("insurerCommission") val insurerCommission: Double,
    @field:DocumentProcessingUseCaseResult("logoUrl") val logoUrl: String,
    @field:DocumentProcessingUseCaseResult("calculatedCommission") val calculatedCommission: Double,
    @field:DocumentProcessingUseCaseResult("offerValidity") val offerValidity: String,
    @field:DocumentProcessingUseCaseResult("referencePremium") val referencePremium: Double,
    @field:DocumentProcessingUseCaseResult("distributionExpenses") val distributionExpenses: Double,
    @field:DocumentProcessingUseCaseResult("installmentPayment") val installmentPayment: String,
    @field:DocumentProcessingUseCaseResult("order") val order:Int = 0,
    @field:DocumentProcessingUseCaseResult("shouldHighlight") val shouldHighlight: Boolean = false,
    @field:DocumentProcessingUseCaseResult("initialPrice") val initialPrice: Double? = null,
    @field:DocumentProcessingUseCaseResult("insurerAdditionalInfo") val insurerAdditionalInfo: String? = null
)
