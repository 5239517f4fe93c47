/*
 * Builds the list of cards that a card picker view shows, and checks a single chosen card before
 * the view receives it. The public RemoteActionCompatParcelizer resolves two card ids through side
 * and picks one of two filters by the getBack value. In NFC mode it also runs a duplicate pass,
 * then gives view.read the list and the current card's label. Each filter requires a set of ids,
 * compares ComponentActivity values with a reference card, drops cards whose label equals the
 * reference's, then tests handleOnBackProgressed. The id sets are rebuilt on each call by
 * companion decoders, which call reflected helper methods cached in a shared map.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The view and state go to the base presenter; side is the one field this class owns, and every
 * card list and card lookup below goes through it.
 */
class DSADigestSigner @CapturePresenterstartLivenessProcessing2 constructor(
  view: doHash.IconCompatParcelizer,
  state: storeState,
  private val side: InternalDocSide,
) : bindWorkflowIntentLauncherFactory<doHash.IconCompatParcelizer, storeState>(view, state),
    doHash.write {

    override fun RemoteActionCompatParcelizer(
        cardId: String?,
        back: getBack,
        isNfc: Boolean,
        fromCardId: String?,
    ) {
        // NFC mode requires the secondary id set, and every other call requires the primary set;
        // the same array is used for both filters.
        val requiredIds = if (isNfc) secondaryRequiredIds() else primaryRequiredIds()
        // Both ids are resolved the same way, so card is the reference card for the filters and
        // card2 is the fromCard that some branches compare against.
        val card = side.RemoteActionCompatParcelizer(cardId)
        val card2 = side.RemoteActionCompatParcelizer(fromCardId)
        // Only TOP_UP uses the four-argument filter, whose last test keeps cards whose
        // handleOnBackProgressed equals isNfc; every other back value uses the three-argument
        // filter. The duplicate pass runs after either filter, but only in NFC mode, with card as
        // its reference.
        val cardsToShow = when (back) {
            getBack.TOP_UP -> RemoteActionCompatParcelizer(requiredIds, card, isNfc, card2)
            else -> IconCompatParcelizer(requiredIds, card, card2)
        }.let { result ->
            if (isNfc) RemoteActionCompatParcelizer(result, card) else result
        }
        val view = getView()
        // The current card is fetched from side again instead of reusing card; the second argument
        // to view.read is null when side gives no current card, otherwise it is that card's label
        // from SHA1SHA1Mac.read.
        val currentCard = InternalDocSide.IconCompatParcelizer(arrayOf<Any?>(side),
            -579652463, 579652465, System.identityHashCode(side)) as com.insidesecure.hce.MatrixHCECard?
        view.read(cardsToShow, currentCard?.let {
            SHA1SHA1Mac.read(arrayOf<Any?>(it), 1096480039, -1096480036,
                System.currentTimeMillis().toInt()) as String?
        })
    }

    /**
     * Only CASE_IS_FIRST_ENTER runs a check here; for every other document value the card goes
     * straight to view.IconCompatParcelizer.
     */
    override fun ActivityViewModelLazyKt(card: com.insidesecure.hce.MatrixHCECard, document: setDocument) {
        if (document == setDocument.CASE_IS_FIRST_ENTER) {
            val requiredIds = primaryRequiredIds()
            // card is passed as the reference and fromCard is null. A candidate must carry the
            // primary ids and must have a label different from card's. It must also match card's
            // ComponentActivity value, or, if card's handleOnBackProgressed is true, it may
            // instead be a RON or EUR card, though then it must not have handleOnBackProgressed
            // true itself.
            val findSameCardsOnNoNfc = IconCompatParcelizer(requiredIds, card, null)
            // An empty list means no other card fits beside the chosen one, so the error is shown
            // and the card is never passed on.
            if (findSameCardsOnNoNfc.isEmpty()) {
                getView().showError(getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.pick_card_error_message))
            } else {
                getView().IconCompatParcelizer(card)
            }
        } else {
            getView().IconCompatParcelizer(card)
        }
    }

    /**
     * Starts from all of side's cards, keeping those whose ComponentActivity value equals the
     * reference's and which carry the primary ids. If exactly one such card is left and it also
     * carries the secondary ids, every card in currentCards whose label equals its getCardName()
     * is removed. Example: two matching cards give size 2, so currentCards comes back unchanged,
     * and zero matches do the same.
     */
    private fun RemoteActionCompatParcelizer(
        currentCards: List<com.insidesecure.hce.MatrixHCECard>,
        currentNfcCard: com.insidesecure.hce.MatrixHCECard?,
    ): List<com.insidesecure.hce.MatrixHCECard> {
        val AllCards = side.ActivityViewModelLazyKt()
        // Cards of the current card's currency (or the side's current card) that carry the primary ids
        val duplicateCardsId = AllCards.filter {
            val cardId = SHA1SHA1Mac.ComponentActivity(it)
            // The reference value is worked out again for each card. It comes from currentNfcCard,
            // or else from side's current card; if both are null it is null, and == then keeps
            // only cards whose value is null too.
            val currentNfcCardId = currentNfcCard?.let { card -> SHA1SHA1Mac.ComponentActivity(card) }
                ?: (InternalDocSide.IconCompatParcelizer(arrayOf<Any?>(side), -579652463, 579652465,
                    System.identityHashCode(side)) as com.insidesecure.hce.MatrixHCECard?)
                    ?.let { card -> SHA1SHA1Mac.ComponentActivity(card) }
            cardId == currentNfcCardId
        }.filter {
            SHA1SHA1Mac.ActivityViewModelLazyKt(it, *primaryRequiredIds())
        }
        // The size check comes first, so duplicateCardsId[0] is only read when the list holds
        // exactly one card.
        return if (duplicateCardsId.size == 1 && SHA1SHA1Mac.ActivityViewModelLazyKt(
                duplicateCardsId[0], *secondaryRequiredIds())
        ) {
            currentCards.filterNot {
                (SHA1SHA1Mac.read(arrayOf<Any?>(it), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String?) == duplicateCardsId[0].getCardName()
            }
        } else {
            currentCards
        }
    }

    /**
     * Filter for every back value except TOP_UP. The checks run in a fixed order (required ids,
     * value branch, label, final flag), and a card is dropped at the first one it fails.
     */
    private fun IconCompatParcelizer(
        requiredIds: Array<String>,
        nfcCard: com.insidesecure.hce.MatrixHCECard?,
        fromCard: com.insidesecure.hce.MatrixHCECard?,
    ): List<com.insidesecure.hce.MatrixHCECard> {
        // prevOpenedWithNfcCard is false whenever nfcCard is null, so a null nfc card always leads
        // to one of the two later branches.
        val prevOpenedWithNfcCard = if (nfcCard != null) SHA1SHA1Mac.handleOnBackProgressed(nfcCard) else false
        return side.ActivityViewModelLazyKt()
            .filter { card ->
                if (!SHA1SHA1Mac.ActivityViewModelLazyKt(card, *requiredIds)) {
                    return@filter false
                }
                // This branch applies when the nfc card's handleOnBackProgressed is true. If
                // fromCard has a non-empty ActivityViewModelLazyKtviewModelsfactoryPromise2
                // result, the candidate must match fromCard's value exactly. Otherwise it must
                // match the reference or be RON or EUR.
                if (prevOpenedWithNfcCard) {
                    if (fromCard != null
                        && SHA1SHA1Mac.ActivityViewModelLazyKtviewModelsfactoryPromise2(fromCard).isNotEmpty()) {
                        if (SHA1SHA1Mac.ComponentActivity(card) != SHA1SHA1Mac.ComponentActivity(fromCard)) {
                            return@filter false
                        }
                    } else {
                        val cardCurrency = SHA1SHA1Mac.ComponentActivity(card)
                        val currentCurrency = nfcCard?.let { SHA1SHA1Mac.ComponentActivity(it) }
                            ?: (InternalDocSide.IconCompatParcelizer(arrayOf<Any?>(side), -579652463, 579652465,
                                System.identityHashCode(side)) as com.insidesecure.hce.MatrixHCECard?)
                                ?.let { SHA1SHA1Mac.ComponentActivity(it) }
                        // On a currency mismatch only RON and EUR cards remain
                        if (cardCurrency != currentCurrency
                            && SHA1SHA1Mac.ComponentActivity(card) != forResidencePermit.RON
                            && SHA1SHA1Mac.ComponentActivity(card) != forResidencePermit.EUR) {
                            return@filter false
                        }
                    }
                } else if (fromCard != null && SHA1SHA1Mac.handleOnBackProgressed(fromCard)) {
                    if (nfcCard != null) {
                        if (SHA1SHA1Mac.ComponentActivity(card) != SHA1SHA1Mac.ComponentActivity(fromCard)
                            && SHA1SHA1Mac.ComponentActivity(card) != SHA1SHA1Mac.ComponentActivity(nfcCard)) {
                            return@filter false
                        }
                    } else if (SHA1SHA1Mac.ComponentActivity(card) != SHA1SHA1Mac.ComponentActivity(fromCard)) {
                        return@filter false
                    }
                } else {
                    // With no usable fromCard, the candidate must match the reference exactly,
                    // taken from nfcCard or else from side's current card.
                    val cardCurrency = SHA1SHA1Mac.ComponentActivity(card)
                    val currentCurrency = nfcCard?.let { SHA1SHA1Mac.ComponentActivity(it) }
                        ?: (InternalDocSide.IconCompatParcelizer(arrayOf<Any?>(side), -579652463, 579652465,
                            System.identityHashCode(side)) as com.insidesecure.hce.MatrixHCECard?)
                            ?.let { SHA1SHA1Mac.ComponentActivity(it) }
                    if (cardCurrency != currentCurrency) {
                        return@filter false
                    }
                }
                val cardLabel = SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String?
                val nfcCardLabel = nfcCard?.let {
                    SHA1SHA1Mac.read(arrayOf<Any?>(it), 1096480039, -1096480036,
                        System.currentTimeMillis().toInt()) as String?
                }
                // When nfcCard is null, nfcCardLabel is null, so this also drops any candidate
                // whose label is null.
                if (cardLabel == nfcCardLabel) {
                    return@filter false
                }
                // After an nfc card whose flag is true, candidates whose flag is also true are
                // dropped; otherwise every card that got this far is kept.
                !prevOpenedWithNfcCard || !SHA1SHA1Mac.handleOnBackProgressed(card)
            }
    }

    /**
     * TOP_UP filter, with the same checks as the three-argument one, but the branch for a false
     * nfc flag comes first, and the final test depends on isNfc instead of the nfc card's flag.
     */
    private fun RemoteActionCompatParcelizer(
        requiredIds: Array<String>,
        nfcCard: com.insidesecure.hce.MatrixHCECard?,
        isNfc: Boolean,
        fromCard: com.insidesecure.hce.MatrixHCECard?,
    ): List<com.insidesecure.hce.MatrixHCECard> {
        val prevOpenedWithNfcCard = if (nfcCard != null) SHA1SHA1Mac.handleOnBackProgressed(nfcCard) else false
        return side.ActivityViewModelLazyKt().filter { card ->
            if (!SHA1SHA1Mac.ActivityViewModelLazyKt(card, *requiredIds)) {
                return@filter false
            }
            // prevOpenedWithNfcCard is false when nfcCard is null, so this branch also covers
            // calls with no nfc card.
            if (!prevOpenedWithNfcCard) {
                if (fromCard != null && SHA1SHA1Mac.handleOnBackProgressed(fromCard)) {
                    if (nfcCard != null) {
                        if (SHA1SHA1Mac.ComponentActivity(card) != SHA1SHA1Mac.ComponentActivity(fromCard)
                            && SHA1SHA1Mac.ComponentActivity(card) != SHA1SHA1Mac.ComponentActivity(nfcCard)) {
                            return@filter false
                        }
                    } else if (SHA1SHA1Mac.ComponentActivity(card) != SHA1SHA1Mac.ComponentActivity(fromCard)) {
                        return@filter false
                    }
                } else {
                    val cardCurrency = SHA1SHA1Mac.ComponentActivity(card)
                    val currentCurrency = nfcCard?.let { SHA1SHA1Mac.ComponentActivity(it) }
                        ?: (InternalDocSide.IconCompatParcelizer(arrayOf<Any?>(side), -579652463, 579652465,
                            System.identityHashCode(side)) as com.insidesecure.hce.MatrixHCECard?)
                            ?.let { SHA1SHA1Mac.ComponentActivity(it) }
                    if (cardCurrency != currentCurrency) {
                        return@filter false
                    }
                }
            } else {
                // This mirrors the true-flag branch of the other filter: a non-empty
                // ActivityViewModelLazyKtviewModelsfactoryPromise2 result on fromCard forces an
                // exact match, and otherwise RON and EUR cards also pass.
                if (fromCard != null
                    && SHA1SHA1Mac.ActivityViewModelLazyKtviewModelsfactoryPromise2(fromCard).isNotEmpty()) {
                    if (SHA1SHA1Mac.ComponentActivity(card) != SHA1SHA1Mac.ComponentActivity(fromCard)) {
                        return@filter false
                    }
                } else {
                    val cardCurrency = SHA1SHA1Mac.ComponentActivity(card)
                    val currentCurrency = nfcCard?.let { SHA1SHA1Mac.ComponentActivity(it) }
                        ?: (InternalDocSide.IconCompatParcelizer(arrayOf<Any?>(side), -579652463, 579652465,
                            System.identityHashCode(side)) as com.insidesecure.hce.MatrixHCECard?)
                            ?.let { SHA1SHA1Mac.ComponentActivity(it) }
                    // On a currency mismatch only RON and EUR cards remain
                    if (cardCurrency != currentCurrency
                        && SHA1SHA1Mac.ComponentActivity(card) != forResidencePermit.RON
                        && SHA1SHA1Mac.ComponentActivity(card) != forResidencePermit.EUR) {
                        return@filter false
                    }
                }
            }
            val cardLabel = SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036,
                System.currentTimeMillis().toInt()) as String?
            val nfcCardLabel = nfcCard?.let {
                SHA1SHA1Mac.read(arrayOf<Any?>(it), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String?
            }
            // As in the other filter, a null nfcCard makes candidates with a null label fail here.
            if (cardLabel == nfcCardLabel) {
                return@filter false
            }
            // Example: isNfc false keeps only cards whose handleOnBackProgressed is false, and
            // isNfc true keeps only those where it is true, whatever the nfc card's own flag was.
            if (isNfc) SHA1SHA1Mac.handleOnBackProgressed(card) else !SHA1SHA1Mac.handleOnBackProgressed(card)
        }
    }

    /**
     * Decodes two strings from the shared char table, 7 chars from offset 0 and then 19 from
     * offset 7, and interns each one. The array is built again on every call.
     */
    private fun primaryRequiredIds(): Array<String> {
        val out = arrayOfNulls<Any>(1)
        decodeLongs(7, '\u7dd0', 0, out)
        val first = (out[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decodeLongs(19, '\u5357', 7, out1)
        return arrayOf(first, (out1[0] as String).intern())
    }

    /**
     * The first string comes from decodeXorPairs keeping 4 chars, and the second is 21 table chars
     * from offset 26.
     */
    private fun secondaryRequiredIds(): Array<String> {
        val out = arrayOfNulls<Any>(1)
        decodeXorPairs(charArrayOf(), 4, out)
        val first = (out[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decodeLongs(21, '\uf4a0', 26, out1)
        return arrayOf(first, (out1[0] as String).intern())
    }

    /**
     * Shared static state for the decoders: the char table, decodeSeed and four key chars. All are
     * assigned once by read() in init, and nameBytes is the source table for buildByteString.
     */
    companion object {
        private var activityViewModelLazyKt: CharArray = CharArray(0)
        private var activityViewModelLazyKtviewModels2: Char = '\u0000'
        private var remoteActionCompatParcelizer: Char = '\u0000'
        private var invoke: Char = '\u0000'
        private var decodeSeed: Long = 0L
        private var write: Char = '\u0000'
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Runs when the companion is first loaded, so every field already holds its value before
         * any decoder reads it.
         */
        init {
            read()
        }

        private fun read() {
            activityViewModelLazyKt = charArrayOf()
            decodeSeed = 5167860200718025676L
            remoteActionCompatParcelizer = '\u30d0'
            write = '\u2935'
            invoke = '\u719c'
            activityViewModelLazyKtviewModels2 = '\u7fdb'
        }

        // Decodes `length` chars of the shared table, starting at `offset`, through reflective helpers into out[0]
        private fun decodeLongs(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop index lives in counter's ActivityViewModelLazyKt field rather than a local
            // variable; it is moved on only by the reflected helper called with counter at the end
            // of each pass.
            val counter = getCom()
            val values = LongArray(length)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                val index = counter.ActivityViewModelLazyKt
                val encoded = activityViewModelLazyKt[counter.ActivityViewModelLazyKt + offset]
                val seed = try {
                    // Each reflected Method is looked up once and cached in
                    // getDg9.addOnMultiWindowModeChangedListener under a fixed int key. A later
                    // call finds it there and skips the lookup. The owner class comes from
                    // getDg9.ActivityViewModelLazyKt, and the method name from buildByteString.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildByteString(zero, one.toShort(), (-one).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws in InvocationTargetException, so
                    // rethrowing the cause passes on the helper's own exception; a throwable with
                    // no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val position = counter.ActivityViewModelLazyKt.toLong()
                val seedKey = decodeSeed
                // The second step combines the first result with the position, decodeSeed and the
                // key char, so the same table char can give a different value at each position.
                val value = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, seed, position, seedKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index was read before the helper call moved the counter, so each value goes into
                // the slot of the char it came from.
                values[index] = value
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        buildByteString(zero, same.toShort(), (same - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to an Int and then to a Char, keeping the low 16
            // bits: 0x10041 becomes 0x0041.
            val decoded = CharArray(values.size)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < length) {
                decoded[counter.ActivityViewModelLazyKt] = values[counter.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        buildByteString(zero, same.toShort(), (same - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes char pairs in 16 rounds each and stores the first `length` chars into out[0]
        private fun decodeXorPairs(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The pair index lives in state.write and is moved on only by the reflected helper
            // after each pair. Each pair reads encoded[write + 1], so encoded needs an even
            // length.
            val state = getDg8()
            val result = CharArray(encoded.size)
            state.write = 0
            val chunk = CharArray(2)
            while (state.write < encoded.size) {
                chunk[0] = encoded[state.write]
                chunk[1] = encoded[state.write + 1]
                // Each pair gets 16 rounds. Every round first replaces chunk[1] and then chunk[0],
                // using the same cached four-int helper but different key chars.
                var key = 58224
                var round = 0
                while (round < 16) {
                    val right = chunk[1]
                    // The shifted term mixes in the invoke char, XORed with a fixed long and
                    // narrowed to a char; the chunk[0] round below uses
                    // remoteActionCompatParcelizer the same way.
                    val mixed = (chunk[0].code + key) xor ((chunk[0].code shl 4) +
                        (invoke.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = chunk[0].code ushr 5
                    val roundKey = activityViewModelLazyKtviewModels2
                    chunk[1] = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = chunk[0]
                    val mixed1 = (chunk[1].code + key) xor ((chunk[1].code shl 4) +
                        (remoteActionCompatParcelizer.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted1 = chunk[1].code ushr 5
                    val roundKey1 = write
                    chunk[0] = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixed1, shifted1, roundKey1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // key is an Int and may go negative: 58224 becomes 17721 after the first round
                    // and -22782 after the second.
                    key -= 40503
                    round++
                }
                result[state.write] = chunk[0]
                result[state.write + 1] = chunk[1]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildByteString(zero, (zero.toInt() or 0xb).toByte().toShort(), (-1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size, or the
            // String constructor throws IndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        // Builds a short name from the byte table; each byte becomes one char
        private fun buildByteString(sizeKey: Byte, valueKey: Short, indexKey: Byte, out: Array<Any?>) {
            // value starts at 116 - valueKey * 4, and the result length is 1 - sizeKey * 3. With
            // sizeKey 0, as at every call here, the length is 1, so only that first byte is
            // written and the loop returns before reading source.
            var value = 116 - valueKey * 4
            var index = indexKey + 4
            val source = nameBytes
            val size = 1 - sizeKey * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // index starts at indexKey + 4 and is raised before each read, so the first byte
                // read from source is at indexKey + 5.
                index++
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string's length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[index]
                position++
                value += -next
            }
        }
    }
}
