/*
 * A composable lambda held as one shared INSTANCE, created in the companion's init right after
 * initKeys sets the four cipher keys. render folds whether the scope changed into the changed
 * flags, skips the group when nothing changed and the composer allows it, and otherwise calls
 * ContentComposables.Content between trace markers. decryptChars builds the trace name by running
 * 16 rounds over each pair of chars; each round updates one half from the other with the keys and
 * a running sum, through a cached reflective helper. decryptBytes builds helper names from a byte
 * table. The step counters are companion statics shared by all calls.
 */
package o

import app.ContentComposables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that forwards its scope to [ContentComposables.Content] between trace markers.
 */
internal class ContentScopeLambda internal constructor() :
    Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        var flags = changed
        // Bits 0xe with no value mean the caller sent no change information for the scope, so the
        // composer is asked: 4 marks it as changed and 2 as unchanged.
        if ((flags and 0xe) == 0) {
            val scopeChanged: Int
            if (composer.changed(scope)) {
                val changedStep = counterA + 125
                counterB = changedStep % 128
                scopeChanged = 4
            } else {
                scopeChanged = 2
            }
            flags = flags or scopeChanged
            val flagStep = counterA + 51
            counterB = flagStep % 128
        }
        // 0x5b covers bits 0, 1, 3, 4 and 6. A value of 18 means only bits 1 and 4 are set, an
        // unchanged scope plus bit 4, and only then may a skipping composer skip the group.
        if ((flags and 0x5b) == 18) {
            val skipStep = counterB + 89
            counterA = skipStep % 128
            val skipping: Boolean
            if (skipStep % 2 != 0) {
                skipping = composer.skipping
                // Never reached: counterB always holds an odd value.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unreachable = 80 / 0
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decryptChars(encoded, 110, decoded)
            traceEventStart(448459230, flags, -1, (decoded[0] as String).intern())
        }
        // Only the scope bits 0xe are passed on, since the scope is the one argument forwarded.
        ContentComposables.Content(scope, composer, flags and 0xe)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val entryStep = counterB + 77
        counterA = entryStep % 128
        render(p1, p2, p3)
        val exitStep = counterB + 25
        counterA = exitStep % 128
    }

    companion object {
        // Keys of the string cipher, set by initKeys().
        private var secondMixKey = '\u0000'
        private var secondPassKey = '\u0000'
        private var firstMixKey = '\u0000'
        private var firstPassKey = '\u0000'
        private val encodedBytes = byteArrayOf()

        // Step counters; the parity checks made on them never pass.
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var counterA = 0
        private var counterB = 1

        /**
         * Assigned in init after initKeys, so the keys are set before any instance exists.
         */
        @JvmField
        val INSTANCE: ContentScopeLambda

        init {
            initKeys()
            INSTANCE = ContentScopeLambda()
            val initStep = counterA + 121
            counterB = initStep % 128
            if (initStep % 2 == 0) {
                // Never reached; would throw a NullPointerException.
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Assigns fixed key chars. init calls it before creating INSTANCE, and calling it again
         * restores the same values.
         */
        internal fun initKeys() {
            secondMixKey = '\u7c24'
            secondPassKey = '\uca2f'
            firstMixKey = '\u4b2a'
            firstPassKey = '\ucae0'
        }

        /**
         * Reads encoded two chars at a time, so its size must be even. The output is trimmed to
         * length chars, which must not exceed encoded.size.
         */
        private fun decryptChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            val state = CipherPosition()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            val entryStep = cipherCounterA + 27
            cipherCounterB = entryStep % 128
            while (state.position < encoded.size) {
                block[0] = encoded[state.position]
                block[1] = encoded[state.position + 1]
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, so round 0
                // uses 58224 and round 1 uses 17721.
                var sum = 58224
                var round = 0
                val blockStep = cipherCounterB + 73
                cipherCounterA = blockStep % 128
                while (round < 16) {
                    val roundStep = cipherCounterB + 5
                    cipherCounterA = roundStep % 128
                    val right = block[1]
                    // Adds sum to the first half and XORs the result with the half shifted left by
                    // 4 plus the first mix key, reduced to 16 bits through the constant. The
                    // helper receives this together with the second half, the half shifted right
                    // by 5 and the first pass key, and its result becomes the new second half.
                    val mixedFirst = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = block[0].code ushr 5
                    val firstResult: Char
                    try {
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        firstResult = (method as Method).invoke(null, right.code, mixedFirst, shiftedFirst, firstPassKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second half is replaced first and its new value feeds the mix for the
                    // first half, so the two updates of a round must keep this order.
                    block[1] = firstResult
                    val left = block[0]
                    val mixedSecond = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    val secondResult: Char
                    try {
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        secondResult = (method as Method).invoke(null, left.code, mixedSecond, shiftedSecond, secondPassKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // The block's final halves go to the same two positions they were read from.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                // Moves the position on to the next block.
                try {
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        // The helper name comes from decryptBytes and, like the round helper, is
                        // resolved once and cached.
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptBytes(seed.toShort(), seed.toShort(), seed, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and the string goes back through out[0].
            out[0] = String(decoded, 0, length)
        }

        /**
         * Produces 1 - count * 4 bytes. The first is first * 3 + 72, and each later one adds the
         * next encodedBytes entry, read from second * 4 + 4 onward. A count of 1 or more gives a
         * negative size and throws NegativeArraySizeException.
         */
        private fun decryptBytes(first: Short, second: Short, count: Byte, out: Array<Any?>) {
            val length = 1 - count * 4
            var value = first * 3 + 72
            val data = encodedBytes
            val start = second * 4 + 4
            val result = ByteArray(length)
            var written = 0
            var index = start
            if (data == null) {
                index++
                value = start + length
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    // Each byte is widened as unsigned, so byte -1 becomes char 255 rather than a
                    // negative code.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = data[index]
                written = next
                index++
                value += delta
            }
        }
    }
}
