/*
 * Draws the pension confirmation top bar as a Compose content lambda and holds the decoders used
 * for its trace label and its reflective lookups. invoke forwards to Content, which may skip when
 * the composer allows, wraps its work in trace start and end events, and renders AppTopBar only
 * while the loading value is false, with PensionConfirmationRetryAction as the bar's action. The
 * shared companion counters branchCounter and branchCursor move forward on every pass, and their
 * parity picks the skip mask and whether invoke throws. The two decode overloads and buildName
 * write their result into out[0], and the helper methods they use are found by reflection and
 * cached by integer key.
 */
package o

import app.Content
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import java.math.BigDecimal

/**
 * A three-argument composable lambda: confirmationLoadingState decides whether anything is drawn,
 * and confirmationKey is handed to the retry action.
 */
internal class PensionConfirmationContent(
    private val confirmationLoadingState: ValueHolder<Boolean>,
    private val confirmationKey: PensionConfirmationHost,
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // The counters stay in 0..127 through % 128. From the start values, step is 1 + 105 = 106,
        // so branchCounter becomes 106, and because step is even the check below does not throw.
        val step = branchCursor + 105
        branchCounter = step % 128
        Content(scope, composer, changed)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // next reads branchCursor after Content has updated it. With a cursor of 71 from the first
        // pass, next is 132, branchCounter becomes 4, and nothing is thrown.
        val next = branchCursor + 61
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // Starting from a branchCounter of 106, step is 199 and branchCursor becomes 71. The odd
        // step selects the 0x51 mask, so skipping is only considered when changed has bit 0x10 set
        // and bits 0x01 and 0x40 clear.
        val step = branchCounter + 93
        branchCursor = step % 128
        // The mask that allows skipping depends on the branch counter
        val maySkip = if (step % 2 == 0) {
            (changed and 0x4e) == 78
        } else {
            (changed and 0x51) == 16
        }
        if (maySkip) {
            // With a cursor of 71, next is 172 and branchCounter becomes 44. The even value takes
            // the branch that asks the composer, and skipToGroupEnd followed by return leaves the
            // group without emitting anything or starting a trace.
            val next = branchCursor + 101
            branchCounter = next % 128
            if (next % 2 != 0) {
                val skipping = composer.skipping
                throw ArithmeticException("/ by zero")
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // The label is decoded into info and interned only while tracing is active. traceEventEnd
        // is guarded by the same check, so start and end events stay paired.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 149, info)
            traceEventStart(454081081, changed, -1, (info[0] as String).intern())
        }

        // While the loading value is true, no top bar is emitted. Otherwise the title comes from
        // the string resource, and the bar's action is a new PensionConfirmationRetryAction bound
        // to confirmationKey.
        if (!confirmationLoadingState.current()) {
            AppTopBar.render(
                0,
                ComposeResources.stringResource(R.string.pensions_confirmation_operation_top_bar, composer, 0),
                0.0f,
                PensionConfirmationRetryAction(confirmationKey),
                AppIcons.instance.icon(),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4069,
            )
            // Only the rendering path moves branchCounter here. The skip path returns earlier, and
            // the loading path leaves the counter unchanged.
            val next = branchCursor + 7
            branchCounter = next % 128
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * buildName reads these bytes as successive additions to a running character value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 251

        // Counters that steer the branches above and the decoder
        private var decodeCounter = 0
        private var decodeCursor = 1
        private var branchCounter = 0
        private var branchCursor = 1

        /**
         * decode converts these words through convertKeyWord into its cipher key. It indexes
         * key[16] and key[17], so it needs at least 18 words.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A failing reflective invoke wraps the real exception as its cause, so rethrowing
                // the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }

        private fun convertKeyWord(word: Int): Int = unwrapping {
            // The Method is resolved once and stored in ReflectionCache.methods under this key,
            // and later calls reuse it.
            var method = ReflectionCache.methods.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val first = (-1).toByte()
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                // With a count of 0 the name is one character long, so buildName returns before
                // reading nameBytes.
                buildName(first.toInt(), second, second.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            (method as Method).invoke(null, word) as Int
        }

        // Decodes an obfuscated string of the given length into out[0]
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            // This first conversion only fixes the length of key. source!! throws if cipherKey is
            // null.
            var source = cipherKey
            if (source != null) {
                val step = decodeCounter + 63
                decodeCursor = step % 128
                val converted = IntArray(source.size)
                for (i in source.indices) {
                    converted[i] = convertKeyWord(source[i])
                }
                source = converted
            }
            val key = IntArray(source!!.size)

            // The converted words are copied into key, so key holds convertKeyWord results rather
            // than the raw cipherKey words.
            val current = cipherKey
            var convertedKey: IntArray? = null
            if (current != null) {
                val converted = IntArray(current.size)
                for (i in current.indices) {
                    val step = decodeCursor + 101
                    decodeCounter = step % 128
                    converted[i] = convertKeyWord(current[i])
                }
                convertedKey = converted
            }
            System.arraycopy(convertedKey, 0, key, 0, key.size)

            state.index = 0
            // Each pass consumes two ints of data, so data needs an even size. Nothing else in the
            // loop changes state.index, so the reflective call at the end of the pass, which
            // receives state, must move it on.
            while (state.index < data.size) {
                val step = decodeCursor + 83
                decodeCounter = step % 128

                // Each int is split into high and low 16-bit chars and then rejoined. For example,
                // 0x00010002 yields the chars 0x0001 and 0x0002, and left becomes 0x00010002
                // again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.mixKey(key)

                // Sixteen Feistel rounds. In each round, left is xored with one key word, passed
                // through roundFunction and a reflective helper, and then the halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = unwrapping {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }

                // This undoes the swap of the last round, then xors the two halves with key[16]
                // and key[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]

                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKey(key)

                // Block n lands at chars[2n..2n+3], so the blocks fill chars, which is twice the
                // size of data.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]

                unwrapping {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // length must not exceed chars.size, or the String constructor throws an index
            // exception.
            out[0] = String(chars, 0, length)
        }

        // Builds a name from nameBytes; each byte becomes one character
        private fun buildName(offset: Int, start: Byte, count: Short, out: Array<Any?>) {
            val source = nameBytes
            // count * 3 + 1 characters are produced. Each character after the first adds nameBytes
            // at the next position, with reads starting at offset + 5. If nameBytes is null, the
            // first value is shifted by offset + 4, and any further character fails on source!!.
            val size = count * 3 + 1
            var value = start * 3 + 103
            var position = offset + 4
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            if (source == null) {
                value += position
            }
            while (true) {
                // Values are truncated to a byte, and ISO-8859-1 maps each byte to the character
                // with the same code.
                result[i] = value.toByte()
                if (i == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source!![position]
                i++
                value += next
            }
        }

        /**
         * This value is combined with the constant in decode to form the mask that is xored with
         * each character code.
         */
        private var xorKey: Long = 5014529067959897780L

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.key = key
            val codes = LongArray(chars.size)
            state.index = 0
            // state.index only moves inside advance, so this loop relies on that helper to end.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                codes[index] = charCode(c, state) xor (xorKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(codes.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each masked code become the character.
                result[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        private fun charCode(c: Char, state: DecoderState): Long {
            try {
                // The Method is resolved once per cache key, as in convertKeyWord, but cached in
                // DecoderMethods.cache. The char is passed as its code, and state is passed twice.
                var method = DecoderMethods.cache.get(1402162071)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DecoderMethods.cache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // This reports the helper's own exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            try {
                // decode calls this after every character in both passes, passing the same state
                // as both arguments.
                var method = DecoderMethods.cache.get(-1754542114)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderMethods.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    
    }
}
