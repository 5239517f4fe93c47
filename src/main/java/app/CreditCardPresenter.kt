/*
 * Drives one credit card's screen. loadCard stores the card id, then fetches card details and card
 * actions together; later calls reuse that id to fetch limit details, contract or agreement text,
 * or to send a limit update. Each request runs on the IO scheduler and reports to the view on the
 * main thread. Limit-increase eligibility is worked out from HCE card repository data, and API
 * errors are sent to specific view screens by error code, with the base presenter handling the
 * rest. loadCard must run first, because every other method reads the lateinit name.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.io.IOException
import java.lang.reflect.Method
import java.net.SocketTimeoutException

class CreditCardPresenter @PresenterInject constructor(
    view: CreditCardContract.View,
    interactor: CreditCardInteractor,
    private val cardRepository: HceCardRepository,
) : BasePresenter<CreditCardContract.View, CreditCardInteractor>(view, interactor),
    CreditCardContract.Presenter {
    /**
     * Card id stored by loadCard and used by every later request and view call; reading it before
     * loadCard throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun loadCard(cardId: String) {
        this.name = cardId
        getCompatValue().showLoading()
        val cardDetails = getReadValue().getCardDetails(cardId)
        val cardActions = getReadValue().getCardActions(cardId)

        // zip pairs the two results into one emission, so showCard runs only after both details
        // and actions arrive, and a failure in either fails the whole request.
        executeSingleWithError(SingleTask.zip(
            cardDetails,
            cardActions,
            { card, actions -> Pair(card, actions) }
        ).subscribeOn(IoScheduler.get())
            .observeOn(MainThreadScheduler.get())
            .doOnError { getCompatValue().showError() }
            .doFinally { getCompatValue().hideLoading() },
            { pair ->
                val limitAction = pair.second.firstOrNull { it.getType() == CardActionType.INCREASE_CC_LIMIT }
                // The limit-increase flag is true only when the actions contain INCREASE_CC_LIMIT
                // and the feature config enables it; without that action it is always false.
                getCompatValue().showCard(
                    pair.first,
                    if (limitAction != null) getReadValue().getFeatureConfig().isLimitIncreaseEnabled() else false
                )
            }
        ) { th: Throwable ->
            if ((th is IOException) || (th is SocketTimeoutException)) {
                // Only IO and socket-timeout failures take the network-error path; other errors
                // get only the generic error view from doOnError.
                onNetworkError()
            }
        }
    }

    /**
     * Sends lp as the new limit for the stored card id; on completion the view receives the same
     * lp before the success message.
     */
    override fun updateLimit(lp: Int) {
        val cardApi = getReadValue().getCardApi()
        executeCompletable(
            cardApi.updateLimit(
                this.name,
                LimitRequest(lp)
            ).subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .doOnError { getCompatValue().showError() }
        ) {
            getCompatValue().showLimitUpdated(lp)
            getCompatValue().showSuccess()
        }
    }

    override fun onLimitInfoLoaded(get: CreditCard.LimitInfo) {
        // Reads the repository singleton rather than the injected cardRepository; a null card for
        // the stored id ends the method without any view call.
        HceCardRepository.getInstance().getCard(this.name).let {
            if (it == null) {
                return@let
            }
            if (hasOtherEligibleCards(it)) {
                // Both headroom values are clamped at zero: with current 5000, pre-approved 7000
                // and max 4000, preApprovedIncrease is 2000.0 and maxIncrease is 0.0.
                val preApprovedIncrease = if (get.getPreApprovedLimit() > get.getCurrentLimit()) {
                    get.getPreApprovedLimit() - get.getCurrentLimit()
                } else {
                    0.0
                }
                val maxIncrease = if (get.getMaxLimit() > get.getCurrentLimit()) {
                    get.getMaxLimit() - get.getCurrentLimit()
                } else {
                    0.0
                }
                // Only max headroom picks the branch, so a positive maxIncrease shows the offer
                // even when preApprovedIncrease is 0.0.
                if (maxIncrease == 0.0) {
                    getCompatValue().showNoLimitIncrease()
                } else {
                    getCompatValue().showLimitIncrease(
                        this.name, preApprovedIncrease, maxIncrease,
                    )
                }
            } else {
                // Reached when no other card passes the filters; the view receives the card's HCE
                // type.
                getCompatValue().showCardNotEligible(HceCardTypes.of(it))
            }
        }
    }

    override fun onClose() {
        getCompatValue().close()
    }

    // True when the filtered HCE cards still contain a card other than the given one.
    private fun hasOtherEligibleCards(card: MatrixHCECard): Boolean {
        // Keeps cards of the same HCE type that allow a between-cards send-money transfer, plus
        // the default-card filter; filterCards decides how the three filters combine.
        val filters = arrayListOf(
            CardTypeFilter.create(
                CardTypeFilter.MATCH,
                HceCardTypes.of(card)
            ),
            TransferFilter.create(
                TransferType.BETWEEN_CARDS,
                TransferOperation.SEND_MONEY
            ),
            DefaultCardFilter.create(),
        )
        // Copied into a mutable list so that the given card can be removed before the emptiness
        // check.
        val cards = HceCardRepository.getInstance().filterCards(ArrayList(filters)).toMutableList()
        var match: MatrixHCECard? = null
        val iterator = cards.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Cards match by name, and only the first match is removed. If the filters return A
            // and B and the card is A, B remains and the result is true; with A alone the result
            // is false. If nothing matches, remove(null) leaves the list unchanged.
            if (next.getCardName() == card.getCardName()) {
                match = next
                break
            }
        }
        cards.remove(match)
        return cards.isNotEmpty()
    }

    override fun loadLimitDetails() {
        // An empty id skips the request, and no loading indicator is shown.
        if (this.name.isNotEmpty()) {
            getCompatValue().showLoading()
            executeSingle(getReadValue().getCardApi()
                .getLimitDetails(this.name).subscribeOn(
                    IoScheduler.get()
                ).observeOn(
                    MainThreadScheduler.get()
                ).doOnError {
                    // On error only the loading indicator is hidden; unlike loadCard and
                    // updateLimit, no error view is shown.
                    getCompatValue().hideLoading()
                }.doFinally {
                    getCompatValue().hideLoading()
                }) {
                getCompatValue().showLimitDetails(
                    it.getDetails(), this.name,
                )
            }
        }
    }


    override fun loadContract() {
        if (this.name.isNotEmpty()) {
            getCompatValue().showLoading()
            executeSingle(
                getReadValue().getCardApi().getContract(this.name)
                    .subscribeOn(
                        IoScheduler.get()
                    ).observeOn(MainThreadScheduler.get()).doOnError {
                        getCompatValue().hideLoading()
                    }.doFinally {
                        getCompatValue().hideLoading()
                    }) {
                // When the contract content is null the result is dropped; doFinally still hides
                // the loading indicator.
                it.getContent()?.let { read ->
                    getCompatValue().showContract(
                        read,
                        this.name,
                    )
                }
            }
        }
    }

    override fun loadAgreement() {
        if (this.name.isNotEmpty()) {
            getCompatValue().showLoading()
            executeSingle(getReadValue().getCardApi()
                .getAgreement(this.name).subscribeOn(
                    IoScheduler.get()
                ).observeOn(MainThreadScheduler.get()).doOnError {
                    getCompatValue().hideLoading()
                }.doFinally {
                    getCompatValue().hideLoading()
                }) {
                // Same null handling as loadContract: agreement content that is null is dropped
                // without any view call.
                it.getContent()?.let { creditCardValue ->
                    getCompatValue().showAgreement(
                        creditCardValue,
                        this.name,
                    )
                }
            }
        }
    }

    override fun handleError(
        cardProvider: ApiError?,
        function: ((ErrorInfo) -> Unit)?,
    ) {
        // errorCode stays null when cardProvider or its body is null, and the else branch then
        // sends the error to the base handler.
        var errorCode: String? = null
        if (cardProvider != null) {
            errorCode = cardProvider.getBody()?.getErrorCode()
        }
        when (errorCode) {
            ErrorCode.CREDIT_CARD_LIMIT_UNAVAILABLE_OFFER
                .getCode() -> {
                getCompatValue().showLimitUnavailable()
            }

            ErrorCode.CREDIT_CARD_PERSONAL_DATA_UPDATE_REQUIRED
                .getCode() -> {
                val view = getCompatValue()
                val cardId = this.name
                val decoded = arrayOfNulls<Any>(1)
                // decryptString writes its result into decoded[0], which is interned and passed
                // with the card id.
                decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
                view.openPersonalDataUpdate(
                    (decoded[0] as String).intern(),
                    cardId,
                )
            }

            ErrorCode.CREDIT_CARD_INCREASE_MAX_LIMIT.getCode(),
            ErrorCode.CREDIT_CARD_INCREASE_MAX_LIMIT_INCREASE_OVERDRAFT.getCode(),
            ErrorCode.CREDIT_CARD_INCREASE_PRODUCT_OFFER_LOGIC.getCode(),
            ErrorCode.CREDIT_CARD_INCREASE_MAX_LIMIT_MAX_OVERDRAFT.getCode() -> {
                // These four codes share one offer screen. cardProvider is non-null here, because
                // a matching code can only come from its body, so the !! cannot throw.
                getCompatValue().showIncreaseLimitOffer(
                    cardProvider!!.getBody(),
                )
            }

            ErrorCode.CREDIT_CARD_INCREASE_MAX_LIMIT_GET_OVERDRAFT
                .getCode() -> {
                getCompatValue().showOverdraftOffer(cardProvider!!.getBody())
            }

            ErrorCode.ANAF_ALREADY_SIGNED
                .getCode() -> {
                getCompatValue().showAlreadySigned(cardProvider!!.getBody())
            }

            else -> {
                // Null or unmatched codes go to BasePresenter together with the optional callback.
                super.handleError(cardProvider, function)
            }
        }
    }

    companion object {
        private val NAME_TABLE: ByteArray = byteArrayOf()

        /**
         * These three values are each XORed with the same 64-bit constant inside decryptString and
         * then mixed into every output char.
         */
        private var longKey: Long = 9091969481185780490L

        private var intKey: Int = 1657103114

        private var charKey: Char = '\ubabf'

        // Decodes an encrypted string into out[0].
        private fun decryptString(
            state: CharArray,
            stateOffset: Int,
            input: CharArray,
            keyMask: Char,
            key: CharArray,
            out: Array<Any?>,
        ) {
            // CipherState carries the loop index and the value each step produces; the reflective
            // helpers read and update it.
            val cipher = CipherState()
            // Key and state are copied, so the per-call changes and per-step writes never reach
            // the caller's arrays.
            val keyCopy = CharArray(key.size)
            val stateCopy = CharArray(state.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            // keyMask changes only the first key char and stateOffset only the third state char,
            // so key needs at least one char and state at least three.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            stateCopy[2] = (stateCopy[2].code + stateOffset).toChar()
            val length = input.size
            val output = CharArray(length)
            cipher.index = 0
            // One output char is produced per input char, and each step calls helper methods found
            // by reflection.
            while (cipher.index < length) {
                val stateIndex = try {
                    // Each resolved Method is cached under a fixed int key, so its class load and
                    // name lookup happen once per process.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val offset: Byte = -1
                        val count = (offset + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(offset.toShort(), count.toShort(), (count + 1).toByte().toShort(), methodName)
                        // The decoded name must match a public method that takes one Object
                        // argument; otherwise getMethod throws NoSuchMethodException.
                        method = cls.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the helper's own exception propagates
                    // instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four key chars are read here, cycling with the loop index.
                val keyProduct = keyCopy[cipher.index % 4].code * 32718
                val stateChar = stateCopy[stateIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, keyProduct, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second mix reads the key at keyIndex, which a helper chooses, rather than at
                // the loop position.
                val nextKeyProduct = keyCopy[keyIndex].code * 32718
                val nextStateChar = stateCopy[stateIndex]
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val offset: Byte = -1
                        val count = (offset + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(offset.toShort(), count.toShort(), count.toShort(), methodName)
                        method = cls.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextKeyProduct, nextStateChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces the state at keyIndex and the helper's value replaces
                // the key there, so each step changes what later steps read.
                stateCopy[keyIndex] = mixed
                keyCopy[keyIndex] = cipher.value
                // Each output char is the input char XORed with the updated key char and the three
                // companion keys. The int and char terms are narrowed first, so only their low
                // bits count, and the final toChar keeps the low 16 bits.
                output[cipher.index] = (input[cipher.index].code.toLong()
                    xor keyCopy[keyIndex].code.toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cipher.index++
            }
            // The result is returned through the array slot rather than as a return value.
            out[0] = String(output)
        }

        // Builds a reflective method name from NAME_TABLE into out[0].
        private fun decodeName(offset: Short, lengthFactor: Short, seed: Short, out: Array<Any?>) {
            // index is advanced before each table read, so the first table byte used sits at
            // offset plus 5.
            var index = offset + 4
            val table = NAME_TABLE
            // Produces lengthFactor*4+1 bytes; for example, lengthFactor 2 gives 9 bytes, and the
            // starting byte value is 121 minus seed*7.
            val length = lengthFactor * 4 + 1
            var value = 121 - seed * 7
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + -value
            } else {
                position = 0
            }
            // Each byte is the running value; the next value subtracts the table byte at index,
            // and the loop returns once the last slot is filled.
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Uses the String constructor that takes a hibyte; with hibyte 0 each byte
                    // becomes a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += -table[index]
            }
        }
    }
}
