/*
 * Converts a PaymentIntentResponse into a PaymentIntentModel by passing the response's values, in
 * order, to the model constructor.
 */
package o

object PaymentIntentMapper {
    /**
     * The nullable texts (title, both logo texts, order number title and account name) fall back
     * to empty strings. Merchant details are mapped only when present and stay null otherwise.
     * Four values come from PaymentIntentResponse.dispatch, called with the intent and its
     * identity hash, and are cast to String or Long; a result of another type throws.
     */
    @JvmStatic
    fun toModel(intent: PaymentIntentResponse): PaymentIntentModel = PaymentIntentModel(
        intent.billerCode(),
        intent.alias(),
        intent.title() ?: "",
        intent.logoAltContentDescription() ?: "",
        intent.logoDescription() ?: "",
        intent.isActive(),
        intent.description(),
        PaymentIntentResponse.dispatch(arrayOf<Any>(intent), -1291650643, 1291650646, System.identityHashCode(intent)) as String,
        intent.merchantDetails()?.let {
            MerchantDetailsMapper.toModel(it)
        },
        intent.merchantCloud(),
        intent.orderNumberTitle() ?: "",
        intent.orderNumber(),
        PaymentIntentResponse.dispatch(arrayOf<Any>(intent), 127614171, -127614169, System.identityHashCode(intent)) as String,
        intent.accountName() ?: "",
        PaymentIntentResponse.dispatch(arrayOf<Any>(intent), -1814973910, 1814973911, System.identityHashCode(intent)) as Long,
        intent.reference(),
        intent.createdAt(),
        intent.status(),
        intent.type(),
        intent.source(),
        PaymentIntentResponse.dispatch(arrayOf<Any>(intent), -376819319, 376819319, System.identityHashCode(intent)) as String,
        intent.validFrom(),
        intent.validUntil(),
    )
}
