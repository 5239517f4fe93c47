/*
 * Implements a card provider over the MatrixHCE library. It loads the HCE instance from a raw
 * config resource, reports the active card, and reacts to security-version update results by
 * clearing all cards or recreating failed ones. Card operations are exposed as Operation values
 * built by create* factories, which wrap an action object in a ResultEmitter, ValueEmitter or
 * StreamEmitter. The list queries all start from loadAllCards and map through a mapper singleton.
 * Tags and messages written through InterfaceBinder come from the companion's decoding helpers,
 * which resolve static methods reflectively and memoize them in ReflectionCache under int keys.
 */
package app

import android.content.Context
import com.insidesecure.hce.MatrixHCE
import com.insidesecure.hce.MatrixHCEAccount
import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.MatrixHCEError
import com.insidesecure.hce.MatrixHCEPaymentScheme
import com.insidesecure.hce.MatrixHCESecurityVersionUpdateInfo
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class HceCardProvider @Injectable constructor(context: Context) : CardProviderBase(), CardProvider {
    private val contextHolder = context

    /**
     * Delegates to BoundOfferBinding.instance.loadHce with the hce_config raw resource. A null
     * result means no HCE instance is available, and getActiveCard then returns null without
     * writing anything.
     */
    fun obtainHce(): MatrixHCE? {
        return BoundOfferBinding.instance.loadHce(R.raw.hce_config)
    }

    /**
     * Returns the active card of the HCE library and logs a description of it.
     */
    override fun getActiveCard(): MatrixHCECard? {
        val matrixHCE = obtainHce() ?: return null
        val put = matrixHCE.activeCard
        put?.let {
            // The card is passed inside a one-element array, and the last argument is the current
            // time truncated to Int. The result is cast to String, so a non-String result throws
            // ClassCastException before anything is written.
            val cardLabel = CardUtils.dispatch(arrayOf<Any?>(it), 1813041229, -1813041215,
                System.currentTimeMillis().toInt()) as String
            val lastDigits = it.fourDigitPan
            val prefix = decryptString(intArrayOf(), 15)
            val separator = decryptString(intArrayOf(-1504619655, -1533309653), 1)
            // Concatenation order is prefix, label, separator, last digits; for a label "Card" and
            // fourDigitPan "1234" the value ends with the separator followed by "1234".
            val defaultCardValue = prefix + cardLabel + separator + lastDigits
            InterfaceBinder.write(decryptString(intArrayOf(), 7), defaultCardValue)
        }
        // Returned whether or not a description was written; null when the library reports no
        // active card.
        return put
    }

    /**
     * Always writes one message under the shared tag first, then stops if
     * securityVersionUpdateInfo is null. Otherwise it branches on errorType: the up-to-date and
     * upgraded cases only write a message, and the remaining cases can delete card data.
     */
    private fun checkSecurityVersion(mHCE: MatrixHCE) {
        val tag = decryptString(intArrayOf(), 12)
        InterfaceBinder.write(arrayOf<Any?>(InterfaceBinder, tag, decryptChars(11, 281, 24, charArrayOf(), true)),
            1005920925, -1005920924, System.identityHashCode(InterfaceBinder))
        val mhceSVUI = mHCE.securityVersionUpdateInfo ?: return
        when (mhceSVUI.errorType) {
            MatrixHCEError.UP_TO_DATE -> {
                InterfaceBinder.write(arrayOf<Any?>(InterfaceBinder, tag, decryptChars(24,281,30, charArrayOf(), false)),
                    1005920925, -1005920924, System.identityHashCode(InterfaceBinder))
            }
            MatrixHCEError.UPGRADED -> {
                InterfaceBinder.write(arrayOf<Any?>(InterfaceBinder, tag, decryptString(intArrayOf(), 25)),
                    1005920925, -1005920924, System.identityHashCode(InterfaceBinder))
            }
            // Both a skipped version and a downgrade wipe every card through clearAllCards, and
            // the written message has the errorType appended.
            MatrixHCEError.UPDATE_ERROR_VERSION_SKIPPED, MatrixHCEError.UPDATE_ERROR_DOWNGRADING -> {
                val errorType = mhceSVUI.errorType
                val message = decryptChars(21, 283, 30, charArrayOf(), false) + errorType
                InterfaceBinder.write(arrayOf<Any?>(InterfaceBinder, tag, message),
                    595851564, -595851564, System.identityHashCode(InterfaceBinder))
                mHCE.clearAllCards(ClearCardsCallback(decryptString(intArrayOf(), 6)), "","")
            }
            // After writing its message, this branch passes the same update info to
            // handleUpdateFailure, which decides between wiping everything and repairing
            // individual cards.
            MatrixHCEError.UPDATE_ERROR_UPGRADE_FAILURE -> {
                InterfaceBinder.write(arrayOf<Any?>(InterfaceBinder, tag, decryptChars(25, 283, 50, charArrayOf(), false)),
                    1005920925, -1005920924, System.identityHashCode(InterfaceBinder))
                handleUpdateFailure(mHCE,mhceSVUI)
            }
            else -> return
        }
    }

    /**
     * Works in three tiers, and the first that applies ends the method. The unrecoverable flag
     * clears all cards. A non-empty failedAccounts list also clears all cards, naming only its
     * first entry in the message. Otherwise each failed card id is removed and recreated as an
     * empty card under the account for its scheme.
     */
    private fun handleUpdateFailure(mHCE: MatrixHCE, mhceSVUI: MatrixHCESecurityVersionUpdateInfo) {
        val failedAccounts = mhceSVUI.failedAccounts
        val failedCards = mhceSVUI.failedCards
        // Checked before either failure list, so when the flag is set the failed accounts and
        // cards are never examined.
        if (mhceSVUI.unrecoverableErrorFlag) {
            val tag = decryptString(intArrayOf(), 12)
            InterfaceBinder.write(arrayOf<Any?>(InterfaceBinder, tag, decryptString(intArrayOf(), 51)),
                595851564, -595851564, System.identityHashCode(InterfaceBinder))

            // remove all cards
            mHCE.clearAllCards(ClearCardsCallback(decryptString(intArrayOf(), 6)), "","")
            return
        }
        failedAccounts?.let {
            // An empty or null account list falls through to the per-card repair below instead of
            // wiping everything.
            if (it.isNotEmpty()) {
                val message = decryptString(intArrayOf(), 29) + it.get(0) + decryptString(intArrayOf(), 18)
                InterfaceBinder.write(arrayOf<Any?>(InterfaceBinder, decryptString(intArrayOf(), 12), message),
                    595851564, -595851564, System.identityHashCode(InterfaceBinder))

                mHCE.clearAllCards(ClearCardsCallback(decryptString(intArrayOf(), 6)), "","")
                return
            }
        }
        failedCards?.let {
            for (it1 in it) {

                val cardId = it1
                // Ids for which getCard returns null are skipped without any message.
                mHCE.getCard(cardId)?.let { card ->
                    card.remove()
                    // The scheme is read from the card object after remove() has run, and that
                    // same scheme is used to recreate the card.
                    val paymentScheme = card.paymentScheme
                    // accountFor throws IllegalArgumentException for an unsupported scheme. The
                    // exception leaves this loop after the current card has already been removed,
                    // and later ids are not processed.
                    val account = accountFor(mHCE, paymentScheme)
                    // Recreates the card under the same id and scheme, so callers looking up
                    // cardId find an empty card in place of the failed one.
                    mHCE.createEmptyCard(account.accountName, cardId, card.paymentScheme)
                    val tag = decryptString(intArrayOf(), 12)
                    InterfaceBinder.write(arrayOf<Any?>(InterfaceBinder, tag,
                        decryptChars(10, 278, 23, charArrayOf(),true) + cardId),
                        595851564, -595851564, System.identityHashCode(InterfaceBinder))
                }
            }
        }
    }

    /**
     * Maps a scheme to an account by ordinal: ordinal 0 selects accounts[0] and ordinal 1 selects
     * accounts[1]. A null account list or any higher ordinal throws IllegalArgumentException. A
     * list shorter than ordinal + 1 throws IndexOutOfBoundsException instead.
     */
    private fun accountFor(mHCE: MatrixHCE, scheme: MatrixHCEPaymentScheme): MatrixHCEAccount {
        if (mHCE.paymentAccounts != null) {
            val accounts = mHCE.paymentAccounts!!
            val schemeName = scheme.name
            InterfaceBinder.write(
                decryptString(intArrayOf(), 12),
                decryptString(intArrayOf(), 31) + schemeName
            )
            return when (scheme.ordinal) {
                0 -> accounts[0]
                1 -> accounts[1]
                else -> throw IllegalArgumentException(decryptString(intArrayOf(), 27))
            }
        } else {
            throw IllegalArgumentException(decryptString(intArrayOf(), 27))
        }
    }

    /**
     * Each interface method below only forwards to the matching create* factory or to loadAllCards
     * plus a mapper.
     */
    override fun initializeHce(): Operation<MatrixHCE> = createHceStream()

    override fun getCard(cardId: String): Operation<MatrixHCECard> = createGetCardOperation(cardId)

    override fun execute(command: CardCommand): Operation<Unit> = createExecuteOperation(command)

    override fun cardStatus(card: MatrixHCECard): Operation<Boolean> = createCardStatusOperation(card)

    override fun resolveCard(cardId: String): Operation<MatrixHCECard> = createResolveCardOperation(cardId)

    override fun updateCard(card: MatrixHCECard, parameters: Map<String, List<String>>): Operation<Boolean> =
        createUpdateCardOperation(card, parameters)

    override fun fetchCard(cardId: String): Operation<MatrixHCECard> = createFetchCardOperation(cardId)

    override fun isReady(): Operation<Boolean> = createReadyOperation()

    override fun provisionCards(profiles: List<CardProfile>): Operation<List<MatrixHCECard>> =
        createProvisionOperation(profiles)

    /**
     * The result of loadAllCards is cast to ValueOperation, so any other Operation type fails with
     * ClassCastException. The same cast is used by hasCards, selectedCards and availableCards.
     */
    override fun cards(): Operation<List<MatrixHCECard>> =
        (loadAllCards() as ValueOperation<List<MatrixHCECard>>).map(CardsMapper.INSTANCE)

    override fun isSupported(): Operation<Boolean> =
        Operation.Companion.fromCallable(SupportCheck.INSTANCE)

    override fun hasCards(): Operation<Boolean> =
        (loadAllCards() as ValueOperation<List<MatrixHCECard>>).map(HasCardsMapper.INSTANCE)

    override fun selectedCards(): Operation<List<MatrixHCECard>> =
        (loadAllCards() as ValueOperation<List<MatrixHCECard>>).map(SelectedCardsMapper.INSTANCE)

    override fun availableCards(): Operation<List<MatrixHCECard>> =
        (loadAllCards() as ValueOperation<List<MatrixHCECard>>).map(AvailableCardsMapper.INSTANCE)

    /**
     * An unknown id is ignored silently; the flag change is applied through CardUtils on the
     * stored card.
     */
    override fun setCardFlag(cardId: String, enabled: Boolean) {
        val card = CardStore.findCard(cardId) ?: return
        CardUtils.setFlag(card, enabled)
    }

    /**
     * Configures the emitter with EmitterCleanup before handing it to HceInitializer, so the
     * cleanup is already registered when initialization starts emitting.
     */
    fun createHceStream(): StreamOperation<MatrixHCE> {
        return StreamEmitter.create { emitter: StreamEmitter<MatrixHCE> ->
            StreamEmitter.configure(emitter, false, false, EmitterCleanup(emitter), 2)
            emitter.handle(HceInitializer(this))
        }
    }

    fun createGetCardOperation(cardId: String): ResultOperation<MatrixHCECard> =
        ResultEmitter.create(GetCardAction(cardId))

    fun createFetchCardOperation(cardId: String): ResultOperation<MatrixHCECard> =
        ResultEmitter.create(FetchCardAction(cardId))

    fun createResolveCardOperation(cardId: String): ResultOperation<MatrixHCECard> =
        ResultEmitter.create(ResolveCardAction(cardId))

    fun createProvisionOperation(profiles: List<CardProfile>): ValueOperation<List<MatrixHCECard>> =
        ValueEmitter.create(ProvisionCardsAction(profiles, this))

    fun createExecuteOperation(command: CardCommand): ResultOperation<Unit> =
        ResultEmitter.create(ExecuteCommandAction(command, this))

    /**
     * Unlike the other factories, the action is built inside the emitter lambda and passed to
     * emitter.emit instead of to create.
     */
    fun createReadyOperation(): ResultOperation<Boolean> {
        return ResultEmitter.create { emitter: ResultEmitter<Boolean> ->
            emitter.emit(ReadyCheckAction(this))
        }
    }

    fun createCardStatusOperation(card: MatrixHCECard): StreamOperation<Boolean> =
        StreamEmitter.create(CardStatusAction(card))

    fun createUpdateCardOperation(card: MatrixHCECard, parameters: Map<String, List<String>>): ValueOperation<Boolean> =
        ValueEmitter.create(UpdateCardAction(card, parameters))

    companion object {
        private const val DECRYPT_SHIFT: Int = 120
        private val ENCRYPTED_BYTES = byteArrayOf()
        private val KEY_TABLE = intArrayOf()
        // Passed as the second argument to the per-character method in decryptChars, together with
        // each character's code.
        private const val CHAR_KEY = 661538719

        // Static forwarding to the private members of a provider.
        @JvmStatic
        fun runSecurityCheck(provider: HceCardProvider, hce: MatrixHCE) {
            provider.checkSecurityVersion(hce)
        }

        @JvmStatic
        fun findAccount(provider: HceCardProvider, hce: MatrixHCE, scheme: MatrixHCEPaymentScheme): MatrixHCEAccount =
            provider.accountFor(hce, scheme)

        // Looks up a method through the shared cache and calls it statically, rethrowing the underlying cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg arguments: Any?): Any? {
            // On the first call for a key, the lookup runs and its Method is stored in
            // ReflectionCache. Later calls with that key skip the lookup. The method is invoked
            // with a null receiver, so it must be static.
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                // cause surfaces the target's own exception. Failures in the lookup are caught
                // here too.
                throw e.cause ?: e
            }
        }

        // Runs each key word through a one-int static method whose name comes from decryptBytes.
        // The result is unboxed to Int and cached under its own key.
        private fun expandKeyWord(word: Int): Int =
            invokeCached(-1907295932, {
                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                type.getMethod(decryptBytes(0, 0, 1), Int::class.javaPrimitiveType)
            }, word) as Int

        // Decodes a string constant stored as packed int blocks.
        private fun decryptString(encrypted: IntArray, size: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val decrypted = CharArray(encrypted.size * 2)
            val expanded = IntArray(KEY_TABLE.size) { expandKeyWord(KEY_TABLE[it]) }
            val key = IntArray(expanded.size)
            // Each KEY_TABLE word is expanded and then copied into key. The rounds read
            // key[0..17], so the table needs at least 18 entries.
            val words = IntArray(KEY_TABLE.size) { expandKeyWord(KEY_TABLE[it]) }
            System.arraycopy(words, 0, key, 0, key.size)
            state.index = 0
            while (state.index < encrypted.size) {
                // Each pair of ints becomes four 16-bit chars: an int 0x00120034 gives 0x0012 for
                // the high char and 0x0034 for the low one. These are then rejoined into 32-bit
                // left and right halves.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKey runs before and after each block, so the key changes from block to block
                // and blocks must be processed in order.
                BlockCipherState.mixKey(key)
                // Each of the 16 rounds XORs left with key[round], feeds it through the round
                // function and a reflective step, then moves right into left and the step result
                // into right.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockCipherState.round(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then applies key[16] to right and key[17] to left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                // ushr keeps the high char unsigned when the halves are split back into four
                // chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKey(key)
                // Each block writes four chars starting at index * 2, which is why the output
                // buffer is twice the input length.
                decrypted[state.index * 2] = block[0]
                decrypted[state.index * 2 + 1] = block[1]
                decrypted[state.index * 2 + 2] = block[2]
                decrypted[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first size chars form the string, which drops the padding of the last
            // block.
            return String(decrypted, 0, size).intern()
        }

        // Decodes a string constant from shifted characters, optionally rotated and reversed.
        private fun decryptChars(encryptedSize: Int, start: Int, end: Int, validated: CharArray, randomFlag: Boolean): String {
            val state = CharCipherState()
            var result = CharArray(end)
            state.index = 0
            while (state.index < end) {
                state.current = validated[state.index]
                // Each character is first offset by start; a char with code 10 and start 281
                // becomes 291 before the reflective transform with CHAR_KEY.
                result[state.index] = (state.current.code + start).toChar()
                val position = state.index
                val value = result[position]
                result[position] = invokeCached(2055536084, {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    type.getMethod(decryptBytes(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, value.code, CHAR_KEY) as Char
                invokeCached(-508744446, {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Rotates left by encryptedSize: with end 5, shift 2 and "abcde", "ab" moves to
            // positions 3–4 and "cde" to 0–2, giving "cdeab". A shift greater than end makes
            // arraycopy throw.
            if (encryptedSize > 0) {
                state.shift = encryptedSize
                val copy = CharArray(end)
                System.arraycopy(result, 0, copy, 0, end)
                System.arraycopy(copy, 0, result, end - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, end - state.shift)
            }
            // Reversal runs after the rotation, so with both applied "abcde" becomes "baedc".
            if (randomFlag) {
                val reversed = CharArray(end)
                state.index = 0
                while (state.index < end) {
                    reversed[state.index] = result[end - state.index - 1]
                    invokeCached(-508744446, {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                result = reversed
            }
            return String(result).intern()
        }

        // Builds r = 1 - shifted * 4 bytes. The first byte is 122 - range * 19, and each later
        // byte subtracts the next source byte, starting at index 4 - end * 2. With shifted 0, r is
        // 1: one byte is written and the method returns without reading the source.
        private fun decryptBytes(shifted: Int, end: Int, range: Short): String {
            var index = 4 - end * 2
            val r = 1-shifted*4
            val source = ENCRYPTED_BYTES
            var value = 122 - range * 19
            val result = ByteArray(r)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == r) {
                    // The deprecated java.lang.String(byte[], hibyte) constructor with hibyte 0
                    // maps each byte to one char, using the byte as the low eight bits.
                    return java.lang.String(result, 0).toString()
                }
                value += -source[index]
                index++
                position = next
            }
        }
    }
}
