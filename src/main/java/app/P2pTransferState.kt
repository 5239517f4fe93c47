/*
 * Holds the screen state of a card-to-card transfer as an immutable data class whose properties,
 * mostly wrapped in ValueHolder, start from defaults such as zero amounts, loading switched on and
 * a send-money form. Its toString builds text by alternating decoded fragments with each
 * property's value. The private companion produces those fragments: it loads decoder methods by
 * reflection through DecoderRuntime, caches them in DecoderRuntime.methodCache keyed by a constant
 * id, and runs per-character loops that rebuild strings from stored arrays. Each fragment is
 * rebuilt on every toString call, and only the method cache persists between calls.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.pay.R

/**
 * The generated copy function reuses the existing ValueHolder instances for any property not
 * passed in, so these defaults are fresh only for newly constructed states.
 */
data class P2pTransferState(
        val isLoading: ValueHolder<Boolean> = ValueHolder(true),
        val outboundTransaction: ValueHolder<OutboundTransactionModel> = ValueHolder(
                OutboundTransactionModel(
                        ArrayList<TransactionContactModel>(),
                        null,
                        null,
                        Currency.RON,
                        Wrapper(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Wrapper(BigDecimal.ZERO),
                        Wrapper(""),
                        Wrapper(BigDecimal.ZERO),
                        null
                ),
                finished = true
        ),
        val cardTransferForm: ValueHolder<TransactionBetweenCardsForm> = ValueHolder(
                TransactionBetweenCardsForm(TransferType.SEND_MONEY, "")
        ),
        val transferType: ValueHolder<TransferType> = ValueHolder(TransferType.SEND_MONEY),
        val amount: ValueHolder<BigDecimal> = ValueHolder(BigDecimal.ZERO),
        val screenState: DocumentNotNfcCompatibleScreen = DocumentNotNfcCompatibleScreen(),
        val convertedAmount: ValueHolder<BigDecimal> = ValueHolder(BigDecimal.ZERO),
        val inputValue: ValueHolder<InputValue> = ValueHolder(InputValue.Text("")),
        val description: String = "",
        val totalAmount: ValueHolder<BigDecimal> = ValueHolder(BigDecimal.ZERO),
        val toolbar: ValueHolder<ToolbarState> = ValueHolder(
                ToolbarState(StringResources.getString(R.string.p2p_transfer), false)
        ),
        val showError: ValueHolder<Boolean> = ValueHolder(false),
        val isContinueEnabled: ValueHolder<Boolean> = ValueHolder(true),
        val showConfirmation: ValueHolder<Boolean> = ValueHolder(false),
        val currency: ValueHolder<Currency> = ValueHolder(Currency.EUR)) : CheckSum {

    // The labels of this representation are stored encrypted and decoded on each call.
    override fun toString(): String {
        // Fragments and properties are appended in declaration order, and the decryptLongs offsets
        // chain so each slice starts where the previous one ends: 0 with 44 chars, then 44 with
        // 19, then 63 with 15, and so on up to 248 with 1.
        return StringBuilder(decryptLongs(44, '\u0000', 0).intern()).append(isLoading)
                .append(decryptChars(19, 259, 27, charArrayOf(), false).intern()).append(outboundTransaction)
                .append(decryptChars(3, 257, 18, charArrayOf(), false).intern()).append(cardTransferForm)
                .append(decryptLongs(19, '\u0000', 44).intern()).append(transferType)
                .append(decryptLongs(15, '\u6967', 63).intern()).append(amount)
                .append(decryptLongs(21, '\u0000', 78).intern()).append(screenState)
                .append(decryptLongs(15, '\ud69b', 99).intern()).append(convertedAmount)
                .append(decryptLongs(9, '\u9f90', 114).intern()).append(inputValue)
                .append(decryptChars(9, 255, 17, charArrayOf(), true).intern()).append(description)
                .append(decryptChars(13, 254, 14, charArrayOf(), false).intern()).append(totalAmount)
                .append(decryptLongs(14, '\u0000', 123).intern()).append(toolbar)
                .append(decryptLongs(29, '\u804e', 137).intern()).append(showError)
                .append(decryptLongs(22, '\uec74', 166).intern()).append(isContinueEnabled)
                .append(decryptLongs(29, '\u0000', 188).intern()).append(showConfirmation)
                .append(decryptLongs(31, '\u0000', 217).intern()).append(currency)
                .append(decryptLongs(1, '\u0000', 248).intern())
                .toString()
    }

    private companion object {
        private val methodNameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val CHAR_KEY = -7070668809465288357L
        private const val CHAR_SEED = 661538695

        // Looks up a decoder method once, caches it and invokes it statically,
        // rethrowing the cause of a failed invocation.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // A failure in either the lookup or the invocation lands in the catch below.
            try {
                // Every call site shares this cache, so each site passes its own id to keep its
                // own Method.
                var method = DecoderRuntime.methodCache[id]
                if (method == null) {
                    method = lookup()
                    DecoderRuntime.methodCache[id] = method
                }
                // Passing null as the receiver means the looked-up method is invoked as a static
                // method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, and unwrapping
                // it gives callers the original exception, while an exception without a cause is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Hands the same IndexState to the loaded method as both arguments, and the loops in
         * decryptLongs end only when this call moves position.index up to count.
         */
        private fun stepIndex(position: IndexState) {
            invokeCached(-583565890, {
                (DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 2), Any::class.java, Any::class.java)
            }, position, position)
        }

        /**
         * Follows the same pattern as stepIndex, but for a RotationState, and drives both loops in
         * decryptChars.
         */
        private fun stepRotation(state: RotationState) {
            invokeCached(-508744446, {
                (DecoderRuntime.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        /**
         * Rebuilds count chars from encodedChars starting at offset: each code goes through one
         * loaded method to become a Long, then through a second one together with its position,
         * CHAR_KEY and key, and the result becomes a char.
         */
        private fun decryptLongs(count: Int, key: Char, offset: Int): String {
            val position = IndexState()
            val values = LongArray(count)
            position.index = 0
            while (position.index < count) {
                val slot = position.index
                // Reading at index plus offset makes offset select this fragment's slice of the
                // shared array.
                val encoded = encodedChars[position.index + offset]
                val mixed = invokeCached(-1906896943, {
                    (DecoderRuntime.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                // The slot is captured before the calls, so the result lands at the same position
                // the input was read from.
                values[slot] = invokeCached(-1618389283, {
                    (DecoderRuntime.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, mixed, position.index.toLong(), CHAR_KEY, key.code) as Long
                stepIndex(position)
            }
            // A second pass converts the Longs, and toInt().toChar() keeps only the low 16 bits of
            // each value.
            val chars = CharArray(values.size)
            position.index = 0
            while (position.index < count) {
                chars[position.index] = values[position.index].toInt().toChar()
                stepIndex(position)
            }
            // When count is 0, both loops are skipped and an empty String is returned.
            return String(chars)
        }

        /**
         * Decodes count chars from source in three stages: each char is offset by add and passed
         * with CHAR_SEED to a loaded method, the result is rotated left by shift, and it is then
         * reversed when reverse is true.
         */
        private fun decryptChars(shift: Int, add: Int, count: Int, source: CharArray, reverse: Boolean): String {
            val state = RotationState()
            var chars = CharArray(count)
            state.index = 0
            while (state.index < count) {
                state.current = source[state.index]
                // toChar truncates the sum to 16 bits, so add works modulo 65536.
                chars[state.index] = (state.current.code + add).toChar()
                val slot = state.index
                // This overwrites the char stored just above, so the loaded method receives the
                // shifted code rather than the raw source char.
                chars[slot] = invokeCached(2055536084, {
                    (DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 5), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                }, chars[slot].code, CHAR_SEED) as Char
                stepRotation(state)
            }
            // Rotate left by the given shift
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                // For example, with count 5 and shift 2 on "abcde", the first two copied chars go
                // to positions 3 and 4 and the rest fill positions 0 to 2, giving "cdeab"; shift
                // must not exceed count, or these copies go out of range.
                System.arraycopy(copy, 0, chars, count - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, count - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    // Reading from the end makes position i take the char at count - 1 - i.
                    reversed[state.index] = chars[count - state.index - 1]
                    stepRotation(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds a string of 1 - first * 3 chars from a starting code of third * 2 + 112, adding
         * successive methodNameBytes entries from index 4 - second * 3 for each later char.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            val length = 1 - first * 3
            var index = 4 - second * 3
            var value = third * 2 + 112
            val bytes = ByteArray(length)
            var pos = 0
            // With first 0 the length is 1, so the loop returns after storing the first byte and
            // never reads methodNameBytes; every call shown passes first 0.
            while (true) {
                bytes[pos] = value.toByte()
                pos++
                if (pos == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each next code is the previous one plus the next table entry, and toByte keeps
                // only its low 8 bits when it is stored.
                value += methodNameBytes[index]
                index++
            }
        }
    }
}
