/*
 * Builds a payment offer screen: it loads fees, an account balance and transaction limits for one
 * key, joins them, and pushes fee options and limit warnings to the view. loadFees must finish
 * before checkBalance for the same key, because onTimer stores the balance that checkBalance
 * compares against. applyLimits and checkBalance set two flags, which isAmountWithinLimits and
 * isBalanceSufficient read back. Cards come from activeSide and are shown only when they match
 * supportedCardTypes. sendPayment and checkIban build request models from an InstantPaymentModel.
 */
package o

import app.TransactionLimits

import domain.IbanRequest

import core.FeeList
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.Fee
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * Used twice in decryptString: XORed with a second constant for MRTDData.prepare, and passed as is
 * to the reflected decoding method.
 */
private const val STRING_KEY = 33968714840194257L

class OfferPresenter @CapturePresenterstartLivenessProcessing2 constructor(
    view: OfferContract.PoaDocumentSubmissionView,
    useCase: OfferUseCase,
    private val activeSide: InternalDocSide,
) : BasePresenter<OfferContract.PoaDocumentSubmissionView, OfferUseCase>(
    view,
    useCase,
), OfferContract.Presenter {

    /**
     * Both flags stay false until applyLimits or checkBalance first runs, so the screen starts out
     * as not ready to pay.
     */
    private var balanceSufficient = false
    private var amountWithinLimits = false
    /**
     * Maps the string key passed to loadFees to the available balance from its last successful
     * load; checkBalance reads from it.
     */
    private val fees = HashMap<String, BigDecimal>()

    // A card is offered only if it matches one of these types
    private val supportedCardTypes: List<MD4Mappings> = listOf(
        RIPEMD160KeyGenerator.write(),
        RIPEMD128KeyGenerator.write(),
        RIPEMD320HashMac.cardType(),
        RIPEMD256.cardType(),
        RIPEMD160PBEWithHmacKeyFactory.read(),
    )

    /**
     * The three model calls are joined into one ResultTriple, so onTimer always sees fees, balance
     * and limits together; a failure of the joined call reaches the view through
     * onPictureInPictureModeChanged instead.
     */
    override fun loadFees(latitude: String, longitude: BigDecimal, address: String) {
        val boost = getModel().getFees(
            latitude,
            FeeRequest(
                longitude,
                address
            )
        )
        val priority = getModel().read(latitude)
        val tier = getModel().getLimits(latitude)

        read(
            limitRect.IconCompatParcelizer(
                boost,
                priority,
                tier,
            ) { feeList: FeeList, balance: ErrorTypeNetwork, limits: TransactionLimits ->
                ResultTriple(feeList, balance, limits)
            }.ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
                .IconCompatParcelizer {
                    getReadValue().onPictureInPictureModeChanged()
                }
        ) {
            onTimer(
                latitudeTimer = latitude,
                longitude = longitude,
                timer = it
            )
        }

    }

    private fun applyLimits(longitude: BigDecimal, boost: TransactionLimits) {
        // Branch order matters: a zero availableAmount wins over everything, so availableAmount 0
        // with an amount of 10 shows limit-reached, not over-limit. With availableAmount 500 and a
        // nonzero write(), an amount of 600 takes the third branch and 400 takes else.
        when {
            // compareTo is used rather than equals, so a zero with any scale, such as 0.00, still
            // matches ZERO.
            boost.availableAmount.compareTo(BigDecimal.ZERO) == 0 -> {
                setAmountWithinLimits(
                    visibleKilometers = false
                )
                getReadValue().showAvailableAmount(boost.availableAmount)
                getReadValue().showLimitReached(boost.currency)
            }
            boost.write().compareTo(BigDecimal.ZERO) == 0 -> {
                setAmountWithinLimits(
                    visibleKilometers = false
                )
                getReadValue().hideLimitWarning()
                getReadValue().showTransactionLimitReached(boost.transactionLimit.toInt())
            }
            longitude > boost.availableAmount -> {
                setAmountWithinLimits(
                    visibleKilometers = false
                )
                getReadValue().showAvailableAmount(boost.availableAmount)
                getReadValue().showAmountOverLimit(
                    boost.currency,
                    boost.availableAmount,
                    boost.write()
                )
            }
            else -> {
                setAmountWithinLimits(
                    visibleKilometers = true
                )
                getReadValue().hideLimitWarning()
            }
        }
    }

    override fun checkBalance(address: String, amount: BigDecimal) {
        // An amount equal to the stored balance counts as enough: a balance of 100.00 and an
        // amount of 100 give compareTo 0.
        if (amount.compareTo(fees[address]) <= 0) {
            setBalanceSufficient(
                visibleKilometers = true
            )
            getReadValue().hideInsufficientBalance()
        } else {
            setBalanceSufficient(
                visibleKilometers = false
            )
            getReadValue().showInsufficientBalance()
        }
    }

    /**
     * A null amount or fee is sent as zero, and a null feeProduct or feeType as an empty string;
     * the last flag is true only when receiverName is non-empty.
     */
    override fun sendPayment(address: String, instantPayment: InstantPaymentModel) {
        read(
            getModel().sendInstantPayment(
                address,
                InstantPaymentRequest(
                    instantPayment.iban,
                    instantPayment.receiverName,
                    instantPayment.details,
                    instantPayment.amount ?: BigDecimal.ZERO,
                    instantPayment.feeProduct ?: "",
                    instantPayment.feeType?.name ?: "",
                    instantPayment.fee ?: BigDecimal.ZERO,
                    instantPayment.receiverName.isNotEmpty(),
                )
            ).read(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .RemoteActionCompatParcelizer(setCaptureRegion.read())
                .ActivityViewModelLazyKt {
                    getReadValue().onPictureInPictureModeChanged()
                }
        ) {
            getReadValue().onPaymentSent()
        }
    }

    override fun checkIban(instantPayment: InstantPaymentModel) {
        read(
            getModel().write(IbanRequest(instantPayment.iban))
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
                // Errors are ignored at this step
                .write { }
        ) {
            getReadValue().showIbanDetails(it.write())
        }
    }

    /**
     * Only cards that match one of supportedCardTypes reach the view; the order of
     * activeSide.cards is kept.
     */
    override fun loadCards() {
        getReadValue().showCards(
            activeSide.cards
                .filter { it.write(supportedCardTypes) }
        )
    }

    override fun selectCard(instantPayment: InstantPaymentModel) {
        // Shows the first supported card in activeSide; if none exists, the view gets
        // onPictureInPictureModeChanged.
        val fallbackAction = {
            val card = activeSide.cards
                .firstOrNull { it.write(supportedCardTypes) }
            if (card != null) {
                getReadValue().write(card)
            } else {
                getReadValue().onPictureInPictureModeChanged()
            }
        }
        // The payment's own card uuid takes precedence; the default card's value is used only when
        // it is null.
        val uuid = instantPayment.cardInstanceUuid ?: activeSide.defaultCard?.read()

        when {
            uuid != null -> {
                // A uuid that finds no card, or finds one of an unsupported type, falls back
                // rather than showing that card.
                activeSide.findCard(uuid).also { card ->
                    if (card != null && card.write(supportedCardTypes)) {
                        getReadValue().write(card)
                    } else fallbackAction.invoke()
                }
            }

            else -> fallbackAction.invoke()
        }
    }

    override fun onContinue() {
        // isAuthorized comes from BasePresenter; an unauthorized user gets read(false, false) on
        // the view and never reaches proceedToPayment.
        if (!isAuthorized()) {
            getReadValue().read(false, false)
        } else {
            getReadValue().proceedToPayment()
        }
    }

    override fun isBalanceSufficient() = this.balanceSufficient
    override fun isAmountWithinLimits() = this.amountWithinLimits
    fun setBalanceSufficient(visibleKilometers: Boolean) {
        this.balanceSufficient = visibleKilometers
    }

    fun setAmountWithinLimits(visibleKilometers: Boolean) {
        this.amountWithinLimits = visibleKilometers
    }

    private fun onTimer(
        latitudeTimer: String,
        longitude: BigDecimal,
        timer: ResultTriple<FeeList, ErrorTypeNetwork, TransactionLimits>
    ) {
        var low: Fee? = null
        var regular: Fee? = null
        var instant: Fee? = null

        // Each fee is matched on its type string; types matching none of the three keys are
        // dropped, and a later fee of the same type overwrites an earlier one.
        timer.read().write().forEach {
            when (it.type) {
                decryptString(
                    charArrayOf(
                        '\u68f0', '\u68b9', '\ud3af', '\u39d4', '\u2dd8', '\u0aee', '\uf9e1', '\ub425',
                        '\uc065', '\u40e8', '\u50b2'
                    ), 1
                ) -> {
                    // The slot named low holds FeeType.INSTANT and the slot named instant holds
                    // FeeType.URGENT; FeeOptions takes them in the order low, instant, regular.
                    low = Fee(
                        FeeType.INSTANT,
                        it.write(),
                        it.amount
                    )
                }
                decryptString(
                    charArrayOf(
                        '\u8ff4', '\u8fa6', '\u7d33', '\u9743', '\u51e2', '\uc3f0', '\u85cf',
                        '\u7d3a', '\u276c', '\uee7b', '\u2c8e'
                    ), 1
                ) -> {
                    regular = Fee(
                        FeeType.REGULAR,
                        it.write(),
                        it.amount
                    )
                }
                decryptString(
                    charArrayOf(
                        '\ud5a4', '\ud5f1', '\ufde0', '\u1787', '\u7a8f', '\u209b', '\uaea2', '\u9e41', '\u7d3e',
                        '\u6ebd'
                    ), 1
                ) -> {
                    instant = Fee(
                        FeeType.URGENT,
                        it.write(),
                        it.amount
                    )
                }
            }
        }

        // A null availableBalance is stored as zero, so checkBalance then accepts only amounts of
        // zero or less.
        fees[latitudeTimer] = timer.second.availableBalance ?: BigDecimal.ZERO
        applyLimits(
            longitude = longitude,
            boost = timer.third
        )

        // The count passed is the size of the whole fee list, including fees that matched no type.
        getReadValue().showFees(
            FeeOptions(
                low,
                instant,
                regular,
                timer.read().write().size
            ),
            timer.third.currency
        )
    }

}

// Decodes an obfuscated string constant; the first four characters of the decoded buffer are skipped.
private fun decryptString(encrypted: CharArray, offset: Int): String {
    val state = MRTDData()
    // prepare gets a key derived from STRING_KEY and the input chars; decoding starts at index 4
    // because the first four chars act as a repeating mask.
    val chars = MRTDData.prepare(STRING_KEY xor -0x3D9CC8E7288DA91CL, encrypted, offset)
    state.position = 4
    while (state.position < chars.size) {
        state.index = state.position - 4
        val target = state.position
        // Each char is XORed with mask char position % 4, so positions 4, 5, 6, 7, 8 use mask
        // chars 0, 1, 2, 3, 0.
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val decoded = try {
            // The reflected Method is cached under a fixed key, so loadClass and getMethod run
            // only on the first pass.
            var method = ReflectionCache.methodCache[-1783642377]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("u", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                ReflectionCache.methodCache[-1783642377] = method
            }
            (method as Method).invoke(null, mixed, state.index.toLong(), STRING_KEY) as Char
        } catch (e: Throwable) {
            // Reflection wraps errors in InvocationTargetException; rethrowing the cause surfaces
            // the original exception.
            throw e.cause ?: e
        }
        chars[target] = decoded
        try {
            // Nothing else in the loop changes state.position, so the loop ends only through what
            // this call does to state.
            var method = ReflectionCache.methodCache[-551961777]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("w", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-551961777] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the decoded part is returned; the four mask chars are dropped.
    return String(chars, 4, chars.size - 4)
}
