/*
 * Builds one HceCardData from two separate loads: a card from HceCardSource and token details from
 * HceTokenSource. A StateAggregator holds a CardTokenState, and each load is registered with an
 * updater that writes its value into that state. The aggregated stream is mapped so that device
 * and app fields are read from the card and token fields from the token info. That mapping yields
 * null until NullSafe.let2 receives both values. CardTokenState builds its debug text from stored
 * character data through helper methods it resolves by reflection and caches.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal

class LoadHceCardData @Injected constructor(
    private val mappings: HceCardSource,
    private val output: HceTokenSource
) : ParamTask<HceCardDataParams, HceCardData>() {

    override fun createStream(): ResultStream<HceCardData> {
        val aggregator = StateAggregator(
            CardTokenState::class.java.newInstance(),
            false
        )
        aggregator.add(
            mappings.load(params().request()),
            { state: CardTokenState, card: MatrixHCECard? -> state.updateCard(card) }
        )

        // Only the stream returned by this second add is mapped. The result of the first add is
        // discarded.
        return aggregator.add(
            output.load(params().request()),
            { state: CardTokenState, tokenInfo: HceTokenInfo -> state.updateTokenInfo(tokenInfo) }
        ).map { state: CardTokenState ->
            NullSafe.let2(state.currentCard(), state.currentTokenInfo()) { card: MatrixHCECard, tokenInfo: HceTokenInfo ->
                val deviceId = HceCardFields.dispatch(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
                // The model, manufacturer and application version use named helpers on
                // HceCardFields. Device id and OS version go through dispatch with the card
                // wrapped in an array, two fixed numbers and the current epoch millis truncated to
                // Int, and the result is cast to String.
                val model = HceCardFields.modelOf(card)
                val manufacturer = HceCardFields.manufacturerOf(card)
                val osVersion = HceCardFields.dispatch(arrayOf<Any>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String
                val applicationVersionName = HceCardFields.applicationVersionOf(card)
                val jwt = tokenInfo.jwt()
                val hceToken = tokenInfo.hceToken()
                // A missing refresh interval becomes zero, so HceCardData always receives a
                // non-null BigDecimal.
                val hceTokenRefreshInSeconds = tokenInfo.refreshInSeconds() ?: BigDecimal.ZERO
                HceCardData(deviceId, model, manufacturer, osVersion, applicationVersionName, jwt, hceToken, hceTokenRefreshInSeconds)
            } as HceCardData?
        }
    }

    // The constructor arguments are not stored; both values start unset.
    class CardTokenState(card: MatrixHCECard?, tokenInfo: HceTokenInfo?) : CompletableState {

        /**
         * Both fields stay null until updateCard or updateTokenInfo sets them, and either setter
         * can set its field back to null.
         */
        private var card: MatrixHCECard? = null
        private var tokenInfo: HceTokenInfo? = null

        /**
         * The marker byte is ignored; this constructor only exists to chain the no-argument
         * constructor to the primary one.
         */
        constructor(marker: Byte) : this(null, null)

        constructor() : this(0.toByte())

        /**
         * Two states are equal when they are the same object, or when both the card and the token
         * info are equal under their own equals, with two nulls counting as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is CardTokenState) {
                    return false
                } else if (this.card != other.card) {
                    return false
                } else if (this.tokenInfo != other.tokenInfo) {
                    return false
                }
            }
            return true
        }

        /**
         * Combines the two hashes as cardHash * 31 + tokenInfoHash, with 0 for a null field. For
         * example, hashes 2 and 5 give 67, and a state with neither value set hashes to 0.
         */
        override fun hashCode(): Int {
            var tokenInfoHash = 0
            val card = this.card
            val cardHash = if (card != null) {
                card.hashCode()
            } else {
                0
            }

            val tokenInfo = this.tokenInfo
            if (tokenInfo != null) {
                tokenInfoHash = tokenInfo.hashCode()
            }

            return cardHash * 31 + tokenInfoHash
        }

        fun updateCard(card: MatrixHCECard?) {
            this.card = card
        }

        fun updateTokenInfo(tokenInfo: HceTokenInfo?) {
            this.tokenInfo = tokenInfo
        }

        /**
         * True only once both values are present. That is the same condition under which the
         * mapping in createStream produces card data.
         */
        override fun isComplete(): Boolean {
            return this.card != null && this.tokenInfo != null
        }

        fun currentCard(): MatrixHCECard? {
            return this.card
        }

        fun currentTokenInfo(): HceTokenInfo? {
            return this.tokenInfo
        }

        /**
         * The text is three decoded segments around the card and the token info. The segments
         * cover ENCODED_TEXT positions 0–46, 47–62 and 63, in that order.
         */
        override fun toString(): String {
            val card = this.card
            val tokenInfo = this.tokenInfo
            val prefix = arrayOfNulls<Any>(1)
            decodeText(47, '\u0000', 0, prefix)
            val separator = arrayOfNulls<Any>(1)
            decodeText(16, '\u0000', 47, separator)
            val suffix = arrayOfNulls<Any>(1)
            decodeText(1, '\u0000', 63, suffix)
            return StringBuilder((prefix[0] as String).intern()).append(card)
                .append((separator[0] as String).intern()).append(tokenInfo)
                .append((suffix[0] as String).intern()).toString()
        }

        private companion object {
            private val NAME_TABLE = byteArrayOf()
            private val ENCODED_TEXT = charArrayOf()
            private const val TEXT_KEY = -6948509487809300191L

            // Decodes a stored string through reflectively resolved helper methods.
            private fun decodeText(count: Int, key: Char, offset: Int, out: Array<Any?>) {
                try {
                    val index = IndexHolder()
                    // The first pass turns each stored char into a long. It runs the char through
                    // a one-int helper, then through a four-argument helper that also takes the
                    // position, TEXT_KEY and the key char.
                    val values = LongArray(count)
                    index.position = 0
                    while (index.position < count) {
                        val slot = index.position
                        val encoded = ENCODED_TEXT[index.position + offset]
                        // Each reflective Method is looked up once and then served from
                        // ReflectionCache.methods under a fixed int key.
                        var expand: Any? = ReflectionCache.methods.get(-1906896943)
                        if (expand == null) {
                            val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            expand = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1906896943, expand)
                        }
                        val expanded = (expand as Method).invoke(null, encoded.code) as Long

                        var mix: Any? = ReflectionCache.methods.get(-1618389283)
                        if (mix == null) {
                            mix = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(-1618389283, mix)
                        }
                        values[slot] = (mix as Method).invoke(null, expanded, index.position.toLong(), TEXT_KEY, key.code) as Long
                        // The loop ends only if advance moves index.position forward.
                        advance(index)
                    }

                    val chars = CharArray(values.size)
                    index.position = 0
                    // The second pass keeps the low 16 bits of each long as a char.
                    while (index.position < count) {
                        chars[index.position] = values[index.position].toInt().toChar()
                        advance(index)
                    }
                    out[0] = String(chars)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in a wrapper exception, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }

            /**
             * Steps the shared IndexHolder by passing it twice to a reflectively resolved static
             * two-argument method.
             */
            private fun advance(index: IndexHolder) {
                var step: Any? = ReflectionCache.methods.get(-583565890)
                if (step == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, step)
                }
                (step as Method).invoke(null, index, index)
            }

            /**
             * Builds a method name of length second * 2 + 1. The first byte is derived from third,
             * and each later byte adds the next NAME_TABLE delta, starting at index 4 - first * 2.
             */
            private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
                val length = second * 2 + 1
                val table = NAME_TABLE
                var value = third * 4 + 112
                var position = 4 - first * 2
                val bytes = ByteArray(length)
                var written = 0
                if (table == null) {
                    value = position + length
                    position++
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    // The loop returns as soon as length bytes are written, so a length of 1 never
                    // reads the table.
                    if (next == length) {
                        // This String constructor uses a high byte of 0, so each byte becomes the
                        // char with the same value from 0 to 255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = table[position]
                    written = next
                    value += delta
                    position++
                }
            }
        }
    }
}
