/*
 * Builds payment details by combining three repository streams: payment limits, card balance, and
 * a fee whose source depends on the payment scope. buildFlow merges the three into one resource
 * per emission, with failures taking precedence over errors. transform then maps a successful
 * triple into PaymentDetails. The fee stream runs one of three collectors, and each narrows the
 * repository response to a single Fee and re-emits it into the enclosing flow.
 */
package o

import shared.CardBalance
import common.ErrorType
import ro.fenbeto.commons.model.Fee
import common.ResourceStatus

import shared.PaymentScope

import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class PaymentDetailsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val paymentRepository: PaymentRepository,
    private val cardRepository: CardRepository
) : FlowUseCase<PaymentParams, Triple<PaymentLimits, CardBalance, Fee>, PaymentDetails>() {

    override fun initialValue(): PaymentDetails = PaymentDetails()

    /**
     * combine emits only after all three flows have emitted at least once, then again on any new
     * value. A missing card UUID is passed as an empty string.
     */
    override fun buildFlow(params: PaymentParams): Flow<Resource<Triple<PaymentLimits, CardBalance, Fee>>> =
        combine(
            paymentRepository.getPaymentLimits(params.payment.cardUuid ?: ""),
            cardRepository.getCardBalance(params.payment.cardUuid ?: ""),
            flow<Resource<Fee>> {
                // For any other scope the fee flow completes without emitting, so combine emits
                // nothing.
                when (params.payment.paymentScope) {
                    PaymentScope.INSTANT_PAYMENT -> paymentRepository.getInstantPaymentFees(
                        params.payment.cardUuid ?: "",
                        InstantPaymentRequest(
                            params.payment.amount ?: BigDecimal.ZERO,
                            params.payment.iban
                        )
                    ).collect(ProductFilterCollector(this, params))
                    PaymentScope.ALIAS_PAY -> paymentRepository.getAliasPayFees(
                        params.payment.cardUuid ?: "",
                        AliasPayRequest(
                            params.payment.amount ?: BigDecimal.ZERO,
                            params.payment.aliasPhoneNumber ?: ""
                        )
                    ).collect(FeeTypeFilterCollector(this, params))
                    // The third argument is computed by decryptString at call time and interned.
                    PaymentScope.P2P -> paymentRepository.getP2pFeeConfig(
                        params.payment.productCode ?: "",
                        params.payment.customerCategory ?: "",
                        decryptString(charArrayOf(), 0).intern()
                    ).collect(AmountFilterCollector(this, params))
                    else -> Unit
                }
            }
        ) { cardDetail, productMap, lastKnownCard ->
            val anyError = ResourceStatus.hasError(cardDetail) || ResourceStatus.hasError(productMap) ||
                ResourceStatus.hasError(lastKnownCard)
            // A failure in any source outranks errors and is reported as a default network error
            // model.
            if (ResourceStatus.isFailure(cardDetail) || ResourceStatus.isFailure(productMap) ||
                ResourceStatus.isFailure(lastKnownCard)
            ) {
                Resource(errorTransitionModel = ErrorTransitionModel.create(ErrorTransitionModel.DEFAULT, ErrorType.NETWORK))
            } else if (anyError) {
                Resource(
                    error = when {
                        // Error precedence is limits, then fee, then balance, matching the order
                        // of these checks.
                        ResourceStatus.hasError(cardDetail) -> cardDetail.error
                        ResourceStatus.hasError(lastKnownCard) -> lastKnownCard.error
                        else -> productMap.error
                    }
                )
            } else {
                // Null successes fall back to defaults: empty limits, an empty balance, and a
                // zero-amount Fee with empty strings.
                Resource(
                    success = Triple(
                        cardDetail.success ?: PaymentLimits(),
                        productMap.success ?: CardBalance(),
                        lastKnownCard.success ?: Fee("", "", BigDecimal.ZERO, "")
                    )
                )
            }
        }

    /**
     * The balance amount defaults to zero when null. The limit fields are passed by position, so
     * their order must match the PaymentDetails constructor.
     */
    override fun transform(input: Triple<PaymentLimits, CardBalance, Fee>): PaymentDetails =
        PaymentDetails(
            input.second.amount ?: BigDecimal.ZERO,
            input.third,
            input.first.dailyLimitLeft,
            input.first.dailyLimit,
            input.first.minAmount,
            input.first.maxAmount,
            input.first.monthlyLimitLeft,
            input.first.monthlyLimit,
            input.first.isLimited
        )
}

/**
 * Used twice: XORed with another constant to seed CipherState.prepare, and passed unchanged to
 * every per-character transform call.
 */
private const val CIPHER_KEY = 4640389411578466564L

// Decodes an obfuscated string constant.
private fun decryptString(chars: CharArray, offset: Int): String {
    val state = CipherState()
    val decoded = CipherState.prepare(CIPHER_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
    // The first four decoded characters serve as a rotating XOR prefix, so processing starts at
    // index 4 and position counts from zero there.
    state.index = 4
    while (state.index < decoded.size) {
        state.position = state.index - 4
        val target = state.index
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val position = state.position.toLong()
        val decodedChar = try {
            // Each reflective method is looked up once and cached in ReflectionCache.methods under
            // a fixed integer key.
            var transform = ReflectionCache.methods[-1783642377]
            if (transform == null) {
                transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                ReflectionCache.methods[-1783642377] = transform
            }
            (transform as Method).invoke(null, mixed, position, CIPHER_KEY) as Char
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps InvocationTargetException, so callers see the invoked
            // method's own exception.
            throw e.cause ?: e
        }
        decoded[target] = decodedChar
        try {
            // The loop has no increment of its own, so whether it ends depends on this call
            // changing state.index.
            var advance = ReflectionCache.methods[-551961777]
            if (advance == null) {
                advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-551961777] = advance
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result drops the four-character prefix.
    return String(decoded, 4, decoded.size - 4)
}
