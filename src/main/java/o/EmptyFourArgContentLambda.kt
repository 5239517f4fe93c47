/*
 * A four-argument content lambda, shared as the single INSTANCE, whose content emits no UI. invoke
 * casts its arguments and passes scope, composer and changed flags to content. content either
 * skips the group or, while tracing is on, opens and closes a trace section whose name comes from
 * decrypt. decrypt runs 16 rounds over each pair of chars, using the round keys that initKeys sets
 * before INSTANCE is built. Its mixing and index-advance steps are static methods found by
 * reflection and cached in ReflectionCache.methods, and decodeName builds their names from
 * nameBytes. counterA and counterB are shared step counters, always reduced modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class EmptyFourArgContentLambda internal constructor() : Lambda<Any?>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any?> {

    // Composable content that emits nothing; it only honours skipping and tracing.
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Each entry point updates the shared counters with a fixed step modulo 128, so both stay
        // in 0..127. For example, counterA 0 plus 101 gives step 101 and counterB 101.
        val step = counterA + 101
        counterB = step % 128
        if (step % 2 == 0) {}
        // Skip when nothing changed and the composer allows it.
        if ((changed and 0x281) == 128) {
            // The mask 0x281 keeps bits 0, 7 and 9, and only bit 7 may be set. For example,
            // changed 0x80 gives 128 and may skip, while 0x81 gives 129 and always runs the body.
            // skipToGroupEnd makes the composer keep what the group produced last time, and the
            // return stops anything further from being emitted.
            if (composer.skipping) {
                val skipStep = counterA + 115
                counterB = skipStep % 128
                if (skipStep % 2 == 0) {}
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceStep = counterB + 119
            counterA = traceStep % 128
            if (traceStep % 2 != 0) {}
            val encrypted = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(encrypted, 110, out)
            // The fixed key names this group in the trace. changed is passed as the first dirty
            // mask and -1 as the second, and the decrypted name is interned before use.
            traceEventStart(-800380415, changed, -1, (out[0] as String).intern())
        }
        // Tracing is checked again before the end event, so traceEventEnd is only sent while a
        // trace is in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val step = counterA + 5
        counterB = step % 128
        if (step % 2 == 0) {}
        // A wrong argument type throws ClassCastException here. The fourth argument may be any
        // Number because only its int value is used as the changed mask.
        val scope = p1 as ContentScope
        val visible = p2 as Boolean?
        content(scope, p3 as Composer, (p4 as Number).toInt())
        val unit = Unit
        val endStep = counterB + 103
        counterA = endStep % 128
        if (endStep % 2 != 0) {
            // Never reached: the counters keep their parity.
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    companion object {
        private const val NAME_SEED = 90

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        private var secondMixKey: Char = '\u0000'
        private var firstMixKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Step counters, kept modulo 128. decryptCounter and decryptParity serve decrypt; counterA
         * and counterB serve content, invoke and the init block.
         */
        private var decryptCounter = 0
        private var decryptParity = 1
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val INSTANCE: EmptyFourArgContentLambda

        /**
         * initKeys must run before INSTANCE is built, so that any decrypt reached through INSTANCE
         * already sees the real keys rather than zero chars.
         */
        init {
            initKeys()
            INSTANCE = EmptyFourArgContentLambda()
            val step = counterB + 39
            counterA = step % 128
            if (step % 2 != 0) {
                // Never reached: the counters keep their parity.
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            secondRoundKey = '\u9bac'
            secondMixKey = '\ucd6a'
            firstRoundKey = '\uc776'
            firstMixKey = '\ud49e'
        }

        // Decrypts two chars at a time in 16 rounds; the mixing steps are resolved by reflection.
        private fun decrypt(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // decrypt reads two chars per block, so the input length must be even. state.index is
            // only moved by the reflectively resolved method called after each block with state as
            // both arguments; the loop ends once that method has pushed the index to
            // encrypted.size.
            val state = CipherState()
            val result = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            val step = decryptCounter + 27
            decryptParity = step % 128
            if (step % 2 == 0) {}
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round: 17721 after round 1,
                // then -22782 after round 2, and so on through 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The left char is added to sum and xored with its own value shifted left by 4
                    // plus a round-key term. Converting that term to Char keeps only the low 16
                    // bits of firstRoundKey xor KEY_MASK.
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val leftKey = firstMixKey
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The static four-int method is looked up once and cached under
                        // 1430812162. Later rounds and blocks reuse it, and it returns the new
                        // right char from the old right, the mixed value, the shifted left and the
                        // mix key.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolve('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause passes on the exception thrown inside the reflected
                        // method instead of its InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    // This half mirrors the step above but uses the just-updated right char,
                    // secondRoundKey and secondMixKey to produce the new left char.
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val rightKey = secondMixKey
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolve('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val roundStep = decryptCounter + 17
                    decryptParity = roundStep % 128
                    if (roundStep % 2 == 0) {}
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The index-advance method is cached under -1313859182, and its name is built
                    // once by decodeName. With all arguments zero, that name is a single char.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolve('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy.toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        // Builds a method name from the running sum of the lookup bytes.
        private fun decodeName(offset: Short, start: Int, count: Short, out: Array<Any?>) {
            val bytes: ByteArray? = nameBytes
            // The first output byte is the starting value, and every later byte adds the next byte
            // of nameBytes to the running sum. size is count*3+1, so count 0 writes just the
            // starting value and reads nothing from nameBytes.
            var value = 72 - offset * 4
            val size = count * 3 + 1
            var index = 3 - start * 4
            val decoded = ByteArray(size)
            var pos: Int
            if (bytes == null) {
                pos = 0
                value = index + value
            } else {
                pos = 0
            }
            while (true) {
                index++
                val next = pos + 1
                decoded[pos] = value.toByte()
                if (next == size) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each
                    // byte into the char with the same low 8 bits. For example, byte -56 becomes
                    // char 200.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val b = bytes!![index]
                pos = next
                value += b
            }
        }
    }
}
