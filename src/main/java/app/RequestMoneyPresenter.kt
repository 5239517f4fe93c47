/*
 * Drives a request-money screen. It builds the list items, fetches transaction limits and splits
 * an amount among contacts. It then checks each share against limits and sends one request per
 * share, reporting each outcome to the view. loadLimits must deliver limits before computeSplit
 * runs, because it sets isSplit and creates the two converters that computeSplit reads. Interactor
 * results pass through chained steps into subscribe, whose callback updates the view, while
 * reflected methods are cached in ReflectionCache.methods by integer key.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import o.CapturePresenterstartDocumentVideoRecordingTimer4
import o._ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule
import o.glareBubbleRunnablelambda0
import o.setCaptureRegion
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.commons.model.OutboundTransactionModel

class RequestMoneyPresenter(view: RequestMoneyContract.View, interactor: RequestMoneyInteractor) :
    BasePresenter<RequestMoneyContract.View, RequestMoneyInteractor>(view, interactor),
    RequestMoneyContract.Presenter {
    /**
     * Created in loadLimits from the limits' primary rate; reading it earlier throws
     * UninitializedPropertyAccessException, so computeSplit depends on loadLimits having delivered
     * limits.
     */
    private lateinit var primaryConverter: PrimaryAmountConverter
    /**
     * Copied from loadLimits' isMultiple; when false, computeSplit gives every contact the whole
     * amount instead of dividing it.
     */
    private var isSplit: Boolean = false
    /**
     * Made alongside primaryConverter from the secondary rate, with the same lateinit
     * precondition.
     */
    private lateinit var secondaryConverter: SecondaryAmountConverter

    override fun loadItems(partnerName: String?, isMoneySharingChannel: Boolean) {
        // Currency falls back to UNKNOWN both when no partner name is given and when the card
        // lookup returns null.
        val currency = if (partnerName != null) {
            val cardManager = CardManager.Companion.getInstance()
            val card = CardManager.dispatch(
                arrayOf<Any?>(cardManager, partnerName),
                -476370552,
                476370555,
                System.identityHashCode(cardManager)
            ) as com.insidesecure.hce.MatrixHCECard?
            card?.let { CardUtils.getCurrency(it) }
                ?: CurrencyCode.UNKNOWN
        } else {
            CurrencyCode.UNKNOWN
        }
        // The cast requires buildStatusItems to return an ArrayList, since items are appended to
        // it below.
        val result = buildStatusItems(
            currency,
            TransactionDirection.SENT,
            TransactionScope.REQUEST_MONEY
        ) as ArrayList<TransactionItem>
        // The leading item always follows the status items; the trailing item is added last and
        // only for a money-sharing channel.
        result.add(LeadingItem.Companion.create())
        if (isMoneySharingChannel) {
            result.add(TrailingItem.Companion.create())
        }
        view().showItems(CardManager.Companion.getInstance().decorateItems(result))
    }

    override fun loadLimits(isMultiple: Boolean) {
        view().showLoading()
        // Stored here so a later computeSplit knows whether to divide.
        isSplit = isMultiple
        val cardManager = CardManager.Companion.getInstance()
        // The card is asserted non-null below, so a null result from this lookup throws
        // NullPointerException before any limits request is made.
        val card = CardManager.dispatch(
            arrayOf<Any?>(cardManager),
            -579652463,
            579652465,
            System.identityHashCode(cardManager)
        ) as com.insidesecure.hce.MatrixHCECard?
        val tracker = interactor().getLimits(card!!, false)
            .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
            .write(setCaptureRegion.read())
            .ActivityViewModelLazyKt { limits: TransactionLimits ->
                primaryConverter = PrimaryAmountConverter(limits.primaryRate())
                // Both converters are set inside the chain, before subscribe's callback runs, and
                // the lambda returns the limits unchanged so the callback receives them.
                secondaryConverter = SecondaryAmountConverter(limits.secondaryRate())
                limits
            }
        // The callback shows a BigDecimal taken from the limits through TransactionLimits.dispatch
        // together with the secondary rate.
        subscribe(tracker) { limits: TransactionLimits ->
            view().showLimitInfo(
                TransactionLimits.dispatch(
                    arrayOf<Any?>(limits),
                    -888392050,
                    888392050,
                    System.identityHashCode(limits)
                ) as BigDecimal,
                limits.secondaryRate()
            )
        }
    }

    /**
     * Produces one share per contact, dividing by one extra part when includeSelf is true, and
     * converts each share with both converters.
     */
    override fun computeSplit(model: OutboundTransactionModel, includeSelf: Boolean) {
        // Without contacts there is no shares[0] to adjust below, so the method returns without
        // telling the view anything.
        if (model.getContactPersons().isEmpty()) {
            return
        }
        val shares = ArrayList<SplitShare>()
        val total = BigDecimal(model.getAmount())
        var parts = BigDecimal(model.getContactPersons().size)
        if (includeSelf) {
            parts = parts.add(BigDecimal.ONE)
        }
        // Example: amount 100, three contacts, includeSelf false gives parts 3 and share 100 / 3
        // cut down to two decimals, 33.33.
        val share = if (isSplit) total.divide(parts, 2, RoundingMode.DOWN) else total
        // In the example the remainder is 100 − 99.99 = 0.01; for a non-negative total, rounding
        // down keeps the remainder at zero or above.
        val remainder = if (isSplit) total.subtract(share.multiply(parts)) else BigDecimal.ZERO
        for (contact in model.getContactPersons()) {
            val item = SplitShare(contact, share, model.getCurrency())
            shares.add(item)
            item.setPrimaryAmount(primaryConverter.convert(share.toString()).result())
            item.setSecondaryAmount(secondaryConverter.convert(share.toString()).result())
        }
        // the first contact also takes the rounding remainder
        val firstShare = share.add(remainder)
        // Only when the sender is excluded does the first contact take the remainder, 33.34 in the
        // example; with includeSelf, 10 over two contacts plus self gives 3.33 each and the 0.01
        // reaches only showShareAmount.
        if (!includeSelf && isSplit) {
            shares[0].setAmount(firstShare)
            shares[0].setPrimaryAmount(primaryConverter.convert(firstShare.toString()).result())
            shares[0].setSecondaryAmount(secondaryConverter.convert(firstShare.toString()).result())
        }
        // Shown as share plus remainder whether or not the first contact was adjusted; when
        // isSplit is false this equals the total.
        view().showShareAmount(firstShare)
        view().showSplits(shares)
    }

    override fun processSplits(transactionPerformed: com.insidesecure.hce.MatrixHCECard, amounts: List<SplitShare>, needToMorph: Boolean) {
        // Sums the share amounts; an empty list gives zero and goes to the summary branch, since
        // its size is not 1.
        val amount = amounts.fold(BigDecimal(0)) { acc, amount -> acc.add(amount.getAmount()) }
        // Only a single share on a card for which supportsDirectRequest is true starts a
        // transaction through the base presenter; every other case shows a summary.
        if (CardUtils.supportsDirectRequest(transactionPerformed) && amounts.size == 1) {
            super.startTransaction(transactionPerformed, amount, TransactionDirection.SENT, TransactionScope.REQUEST_MONEY, true, needToMorph)
        } else {
            // The summary pairs a string obtained from the card with an AmountSummary of zero and
            // the summed amount.
            view().showSummary(
                Pair(
                    CardUtils.dispatch(
                        arrayOf<Any?>(transactionPerformed),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String,
                    AmountSummary(BigDecimal.ZERO, amount)
                )
            )
            // The transaction refresh runs only on the summary branch and only when needToMorph is
            // false.
            if (!needToMorph) {
                refreshTransactions()
            }
        }
    }

    /**
     * Checks one share against limits according to the configured limits mode; a mode matching
     * neither branch makes no view call.
     */
    override fun checkLimits(amount: BigDecimal, index: Int, sessionId: com.insidesecure.hce.MatrixHCECard) {
        when (interactor().config().limitsMode()) {
            // Both strings are rebuilt by the companion decoders and interned; the configured mode
            // must equal one of them to take this branch.
            decodePairs(charArrayOf(), 20).intern(), decodeChars(15, '\u3866', 0).intern() -> {
                // The second getLimits argument is true here, where loadLimits passes false.
                val tracker = interactor().getLimits(sessionId, true)
                    .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                    .write(setCaptureRegion.read())
                    .invoke { _ -> retrySubject().ActivityViewModelLazyKt(glareBubbleRunnablelambda0.LATEST) }
                    .write { view().hideLoading() }
                subscribe(tracker) { limits: TransactionLimits ->
                    view().hideLoading()
                    // An amount above maxAmount stops the flow and shows the limits; an index
                    // above maxCount, such as 4 against 3, proceeds but also shows limits; values
                    // equal to a limit just proceed.
                    if (amount > limits.maxAmount()) {
                        view().showAmountLimitExceeded()
                        view().showLimits(limits)
                    } else if (index > limits.maxCount()) {
                        view().proceed()
                        view().showLimits(limits)
                    } else {
                        view().proceed()
                    }
                }
            }
            // In this mode no limits are fetched and the view proceeds at once.
            decodePairs(charArrayOf(), 13).intern() -> {
                view().proceed()
            }
        }
    }

    /**
     * Builds one InitTransactionForm per share and sends all of them together in a single
     * InitTransactionsRequest.
     */
    override fun sendRequests(
        all: OutboundTransactionModel,
        transactionPerformed: com.insidesecure.hce.MatrixHCECard,
        developmentMode: List<SplitShare>,
    ) {
        view().showLoading()
        // map keeps the order of the share list, so the forms follow the same order as the shares.
        val amountPercentage = developmentMode.map { amount ->
            val destinationPhoneNumber = amount.getContact().getPhoneNumber().getContactPhoneNumber()
            val destinationCountryCode = amount.getContact().getPhoneNumber().getCountryCode()
            InitTransactionForm().apply {
                setInitiatorCardInstanceUuid(
                    CardUtils.dispatch(
                        arrayOf<Any?>(transactionPerformed),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String
                )
                // The object loaded from a static field of a reflectively loaded class is the
                // receiver of the reflected read call below.
                val walletSource = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt")
                    .get(null) as _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt)
                    .instance()
                val walletAppInstanceId = try {
                    // The Method is looked up once and cached in ReflectionCache.methods under
                    // this key, so later shares reuse it.
                    var method = ReflectionCache.methods.get(1260456391)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                        ReflectionCache.methods.put(1260456391, method)
                    }
                    (method as Method).invoke(walletSource) as String
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, or the wrapper itself
                    // when there is no cause.
                    throw e.cause ?: e
                }
                setInitiatorWalletAppInstanceId(walletAppInstanceId)
                // Accepter fields are left null, so each form carries only the initiator side.
                setAccepterCardInstanceUuid(null)
                setAccepterWalletAppInstanceId(null)
                setCurrency(amount.getCurrency())
                setAmount(amount.getAmount())
                // The initiator fee is fixed at zero, while the counterpart fee is copied from the
                // model.
                setFee(BigDecimal.ZERO)
                setCounterpartFee(all.getCounterpartFee().get())
                setType(TransactionType.OUTBOUND)
                setChannel(TransactionChannel.SMS)
                val phoneNumberFormatter = PhoneNumberFormatter.Companion.getInstance()
                // The destination is a string built by the phone formatter from the contact's
                // number and country code.
                setDestination(
                    PhoneNumberFormatter.dispatch(
                        arrayOf<Any?>(phoneNumberFormatter, destinationPhoneNumber, destinationCountryCode),
                        -804990038,
                        804990040,
                        System.identityHashCode(phoneNumberFormatter)
                    ) as String
                )
                setInitiatorMessage(all.getTransferDetail().get())
                setScope(TransactionScope.REQUEST_MONEY)
            }
        }
        // The last chained step calls hideLoading, pairing with showLoading at the start of the
        // method.
        val tracker = interactor().initTransactions(InitTransactionsRequest(amountPercentage))
            .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
            .write(setCaptureRegion.read())
            .write { view().hideLoading() }
        subscribe(tracker) {
            // The counter rises by one only when the config asks for it, and this happens before
            // onRequestsSent and the confirmation.
            if (interactor().config().shouldTrackRequestCount()) {
                interactor().requestCounter().setCount(
                    interactor().requestCounter().getCount() + 1
                )
            }
            interactor().onRequestsSent()
            view().showRequestsSent()
        }
    }

    override fun updateTotal(all: OutboundTransactionModel) {
        // When preconditions fail, the view is told the feature is unavailable and no total is
        // computed.
        if (!checkPreconditions()) {
            view().showUnavailable(false, false)
            return
        }
        val refund = all.getCounterpartFee().get()
        // The counterpart fee is added only when present and positive; for example, a total of 50
        // with a fee of 1.50 shows 51.50, while a zero or null fee shows 50.
        val totalWithFeeNeeded = if (refund != null && refund > BigDecimal.ZERO) {
            all.getTotalAmount().get()?.add(refund)
        } else {
            all.getTotalAmount().get()
        }
        // The currency is shown by its enum name.
        view().showTotal(totalWithFeeNeeded.toString(), all.getCurrency().name)
    }

    /**
     * Called by processSplits only on the summary path.
     */
    private fun refreshTransactions() {
        interactor().transactionsRefresher().refresh()
    }

    companion object {
        /**
         * decodeBytes reads this array as running differences from a starting value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * decodeChars reads this array starting from its offset argument.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed to the second reflected step of decodeChars together with each index and the key.
         */
        private val charSeed: Long = -7553463794740435831L
        /**
         * decodePairs XORs this key with a fixed 64-bit constant and adds the low 16 bits of the
         * result to the shifted right half.
         */
        private val secondRoundKey: Char = '\ua5ca'
        /**
         * Passed as the last argument of the reflected step that produces the new left half.
         */
        private val secondRoundMixKey: Char = '\u6374'
        /**
         * Mixed with the same constant as secondRoundKey, but used on the left half when computing
         * the new right half.
         */
        private val firstRoundKey: Char = '\ud524'
        /**
         * Passed as the last argument of the reflected step that produces the new right half.
         */
        private val firstRoundMixKey: Char = '\u98c6'

        // Decodes an obfuscated string from encodedChars through reflectively loaded helpers.
        private fun decodeChars(length: Int, key: Char, offset: Int): String {
            // Cursor index is both the read and the write position; nothing in the loop changes it
            // except the reflected call at the end, so the loop relies on that call to move it on.
            val cursor = CharCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads encodedChars at index plus offset, so offset plus length must not exceed
                // the array size.
                val encoded = encodedChars[cursor.index + offset]
                val scrambled = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // decodeBytes builds the method name; the method takes a single int, the
                        // char's code.
                        method = type.getMethod(decodeBytes(10, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val unscrambled = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        // This step mixes the first result with the position, charSeed and the
                        // key's code to give the decoded value.
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, scrambled, cursor.index.toLong(), charSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored by the position taken before the cursor call, so the slot stays correct
                // even though that call changes cursor.index.
                decoded[position] = unscrambled
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeBytes(11, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each value as a char, again moving the
            // cursor through the same reflected call.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeBytes(11, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Decodes an obfuscated string two chars at a time in sixteen rounds.
        private fun decodePairs(encoded: CharArray, length: Int): String {
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Two chars are read per step, so encoded.size must be even or the second read goes
            // past the end.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so each
                // round mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    // Each half-round combines the left half plus sum, that half shifted left by
                    // four plus a round key, and that half shifted right by five; the reflected
                    // method merges these with the old right half and a mix key.
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    pair[1] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstRoundMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The left half is then updated from the freshly changed right half, so the
                    // two half-rounds must stay in this order.
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, secondRoundMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // After the 16 rounds, the pair is written back to the same positions it was read
                // from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed encoded.size.
            return String(decoded, 0, length)
        }

        // Builds a short name from encodedBytes, each char holding one byte.
        private fun decodeBytes(seed: Byte, length: Byte, offset: Byte): String {
            // sourceIndex starts at 4 − 4 × offset, and resultLength is 1 − 4 × length, which is
            // positive only for a length of zero or less.
            var sourceIndex = 4 - offset * 4
            val resultLength = 1 - length * 4
            // The first byte comes from the seed alone; each later byte adds the next source byte
            // to the previous value.
            var value = seed * 4 + 72
            val source = encodedBytes
            val target = ByteArray(resultLength)
            var index = 0
            while (true) {
                target[index] = value.toByte()
                index++
                if (index == resultLength) {
                    break
                }
                value += source[sourceIndex]
                sourceIndex++
            }
            // Each byte is read as unsigned, giving chars from 0 to 255.
            return String(CharArray(resultLength) { (target[it].toInt() and 0xff).toChar() })
        }
    }
}
