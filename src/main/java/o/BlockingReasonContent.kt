/*
 * Renders the card-blocking reason screen as a Compose content lambda, drawing a card header from
 * CardHeaderData, a title section, and a radio group of four reason options. The preselected
 * option comes from the view model's current BlockingReason. Most services are reached through
 * dispatch calls that take an argument array, two int keys and an identity hash, and whose results
 * are cast to the expected types. The companion holds counters that are shared by all instances
 * and change on each call. It also holds a private decoder whose output is used only as the trace
 * section name.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Composable body of the screen where the reason for blocking a card is selected.
 */
internal class BlockingReasonContent(
    private val background: CardHeaderData,
    private val gen: BlockingReasonScreen
) : Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Forwards straight to content. The counter update beforehand is read only by the other
     * counter updates and never reaches the rendered output.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        counterA = (counterB + 63) % 128
        content(p1, p2, p3)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        counterB = (counterA + 11) % 128
        // When the masked change flags equal 16 and the composer reports it is skipping, the whole
        // group is skipped, including both trace calls.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-897799360, changed, -1, decodeString(charArrayOf(), 127).intern())
        }
        val title = background.title()
        val enabled = background.isEnabled()
        val subtitle = background.subtitle()
        // The details text is fetched by dispatch rather than by an accessor. The result is cast
        // to String, so any other return type fails here with a ClassCastException.
        val details = CardHeaderData.dispatch(
            arrayOf<Any?>(background),
            -218112395,
            218112395,
            System.identityHashCode(background)
        ) as String
        val caption = background.caption()
        val iconRes = background.iconRes()
        // The header model fills only title, enabled, subtitle, details, iconRes and caption from
        // the data. Every other slot is a fixed false, zero or null.
        CardHeader.draw(
            CardHeaderModel(
                title,
                enabled,
                subtitle,
                details,
                false,
                false,
                0,
                0,
                null,
                0,
                iconRes,
                caption,
                false,
                null,
                null,
                29680
            ),
            composer,
            CardHeaderModel.changedFlags
        )
        BlockingReasonScreen.titleSection(
            gen,
            R.string.card_reason_for_blocking,
            R.string.select_reason_for_blocking_card,
            composer,
            512
        )
        // The list order is significant, because selectedIndex below is a position in this list.
        // Index 0 is the entry with an empty label and EmptyReasonAction, and indexes 1 to 3 are
        // lost, stolen and deteriorated. Reordering these entries requires changing the mapping as
        // well.
        val options = listOf(
            ReasonOption("", EmptyReasonAction.INSTANCE),
            ReasonOption(StringResources.getString(R.string.lost_card_reason_bt_kids), LostReasonAction(gen)),
            ReasonOption(StringResources.getString(R.string.stolen_card_reason_bt_kids), StolenReasonAction(gen)),
            ReasonOption(StringResources.getString(R.string.deteriorated_card), DeterioratedReasonAction(gen))
        )
        // Resolves the screen's view model through the accessor and reads the current selected
        // reason. A value that is not a BlockingReason throws on the cast.
        val ordinal = ((ScreenAccessors.resolve(
            arrayOf<Any?>(gen),
            -1157186570,
            1157186579,
            System.identityHashCode(gen)
        ) as BlockingReasonViewModel).selectedReason().current() as BlockingReason).ordinal
        // Index of the preselected option in the list above.
        val selectedIndex = when (ordinal) {
            // Ordinal 3 maps to 0, 0 to 1, 1 to 2 and 2 to 3, and any other ordinal falls back to
            // 0. For example, ordinal 1 preselects index 2, the stolen option.
            3 -> 0
            0 -> 1
            1 -> 2
            else -> {
                counterA = (counterB + 111) % 128
                if (ordinal == 2) {
                    counterA = (counterB + 91) % 128
                    3
                } else {
                    0
                }
            }
        }
        // The selected index is passed both inside the argument array and as the final dispatch
        // argument.
        ReasonRadioGroup.compose(
            arrayOf<Any?>(options, selectedIndex, true, null, composer, 384, 8),
            127509065,
            -127509065,
            selectedIndex
        )
        // Closes the trace section opened above, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * These fields are static, so every instance of this content and every call to the decoder
     * share and mutate the same values.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED = 251
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * The first pair of keys drives the update of the second char of each pair, and this
         * second pair drives the update of the first char.
         */
        private var secondMixKey = '\u1021'
        private var secondRoundKey = '\u0a13'
        private var firstMixKey = '\u9f58'
        private var firstRoundKey = '\u1712'

        /**
         * Decodes an obfuscated string: every pair of chars runs through 16 rounds of a
         * reflectively loaded mixing function, the decoder state is advanced reflectively.
         */
        private fun decodeString(encoded: CharArray, length: Int): String {
            // Chars are read two at a time at index and index+1, so the input must have an even
            // length. State.index is not advanced in this method, and the loop relies on the
            // reflective call further down to move it forward.
            val state = DecoderState()
            val chars = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < encoded.size) {
                cursorA = (cursorB + 39) % 128
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]

                // Delta drops by 40503 after each of the 16 rounds and is free to go negative. For
                // example, it goes from 58224 to 17721 and then to -22782.
                var delta = 58224
                repeat(16) {
                    val second = pair[1]
                    // Mixes the first char with delta and with a shifted copy of itself plus a
                    // key. Converting the key through Int to Char keeps only its low 16 bits.
                    val mix = (pair[0].code + delta) xor ((pair[0].code shl 4) +
                            (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shift = pair[0].code ushr 5
                    pair[1] = run {
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstRoundKey.code
                            args[2] = shift
                            args[1] = mix
                            args[0] = second.code
                            // The reflected method is looked up once and then served from the
                            // cache entry. Both halves of each round share this entry, so the
                            // second half always finds it cached.
                            var method = ReflectionCache.methodCache[1430812162]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1430812162] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            // Reflective invocation wraps failures, so unwrapping surfaces the
                            // original exception thrown by the target method.
                            throwCause(t)
                        }
                    }

                    // The second half reads the pair[1] value just updated above, so the two
                    // halves of a round must run in this order.
                    val first = pair[0]
                    val mix2 = (pair[1].code + delta) xor ((pair[1].code shl 4) +
                            (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shift2 = pair[1].code ushr 5
                    pair[0] = run {
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondRoundKey.code
                            args[2] = shift2
                            args[1] = mix2
                            args[0] = first.code
                            var method = ReflectionCache.methodCache[1430812162]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1430812162] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throwCause(t)
                        }
                    }

                    delta -= 40503
                }

                chars[state.index] = pair[0]
                chars[state.index + 1] = pair[1]
                run {
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // On first use, the method name is built by decodeName and the method is
                        // cached under its own key.
                        var method = ReflectionCache.methodCache[-1313859182]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1313859182] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throwCause(t)
                    }
                }

                cursorA = (cursorB + 93) % 128
            }
            // Only the first length chars of the decoded buffer go into the returned string.
            return String(chars, 0, length)
        }

        /** Builds a method name from the byte table, one byte per step. */
        private fun decodeName(seed: Short, offset: Int, halfLength: Byte, out: Array<Any?>) {
            // Produces halfLength*2+1 bytes. The first byte is seed*4+72, and each later byte adds
            // the next table entry, starting after offset+4, to the running value.
            var index = offset + 4
            var value = seed * 4 + 72
            val source = encodedBytes
            val size = halfLength * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            val position: Int
            if (source == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            var current = position
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val next = source[index]
                current++
                value += next
            }
        }

        /**
         * Rethrows the cause when one exists and otherwise the throwable itself. The Nothing
         * return type lets it end the catch branches of expression-valued try blocks.
         */
        @Throws(Throwable::class)
        private fun throwCause(t: Throwable): Nothing {
            val cause = t.cause
            if (cause != null) throw cause
            throw t
        }
    }
}
