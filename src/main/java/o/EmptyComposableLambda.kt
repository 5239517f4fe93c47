/*
 * Provides a composable lambda with no UI body; when tracing is active, it only emits a trace
 * start and end. Companion counters (invokeSteps, invokeParity, decodeSteps, decodeParity) are
 * shared across all calls and kept modulo 128. The trace name comes from `decode`, which mixes
 * copied key arrays through reflectively resolved helpers cached in ReflectionCache.methods.
 * `decode` then xors each character with keyLong, keyInt and keyChar, which `initKeys` sets during
 * companion initialization. `decodeName` assembles helper method names from NAME_BYTES by running
 * subtraction.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/** Composable lambda whose body only reports trace events. */
internal class EmptyComposableLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun content(composer: Composer, changed: Int) {
        // With changed = 2, 2 and 0xb is 2, so the body is skipped when the composer is skipping.
        // With changed = 3 the masked value is 3, so it runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The counters stay within 0..127. For example, invokeSteps = 0 gives traceSteps 25,
            // and invokeParity becomes 25.
            val traceSteps = invokeSteps + 25
            invokeParity = traceSteps % 128
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, charArrayOf(), '\ub14c', charArrayOf(), out)
            traceEventStart(-84067775, changed, -1, (out[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // For example, invokeParity = 25 gives 56, which is stored in invokeSteps.
        val steps = invokeParity + 31
        invokeSteps = steps % 128
    }

    override fun invoke(composer: Composer, changed: Int) {
        // `content` is called in both branches of this parity check.
        val steps = invokeSteps + 63
        invokeParity = steps % 128
        if (steps % 2 == 0) {
            content(composer, changed)
            val unused = 63 / 0
        } else {
            content(composer, changed)
        }
        val afterSteps = invokeSteps + 11
        invokeParity = afterSteps % 128
        if (afterSteps % 2 == 0) {
            val unused = (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        /**
         * These three key fields are assigned only by `initKeys` and are read in `decode`'s final
         * xor.
         */
        private var keyInt = 0
        private var keyLong = 0L
        private var keyChar = '\u0000'
        /**
         * `decodeName` reads this table, starting from an offset derived from its `start`
         * argument.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 209
        private var decodeSteps = 0
        private var decodeParity = 1
        private var invokeSteps = 0
        private var invokeParity = 1

        /**
         * Companion init blocks run in textual order. Keys are set before INSTANCE is built, and
         * the counter adjustment below runs after.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = EmptyComposableLambda()

        init {
            // invokeParity starts at 1, so steps is 4 and invokeSteps becomes 4.
            val steps = invokeParity + 3
            invokeSteps = steps % 128
        }

        @JvmStatic
        internal fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u1e4a'
        }

        /** Decodes an obfuscated string into out[0]. */
        private fun decode(seed: CharArray, offset: Int, input: CharArray, key: Char, keySeed: CharArray, out: Array<Any?>) {
            // Works on copies, so the caller's `seed` and `keySeed` arrays are left unchanged. It
            // indexes keys[0], keys up to index 3 and mixed[2], so `keySeed` needs at least four
            // elements and `seed` at least three.
            val state = DecodeState()
            val keys = CharArray(keySeed.size)
            val mixed = CharArray(seed.size)
            System.arraycopy(keySeed, 0, keys, 0, keys.size)
            System.arraycopy(seed, 0, mixed, 0, mixed.size)
            keys[0] = (keys[0].code xor key.code).toChar()
            mixed[2] = mixed[2] + offset
            val length = input.size
            val decoded = CharArray(length)
            state.index = 0
            // Unlike the loop in DeleteTransferInfoLambda, this loop advances state.index itself
            // at the end of each pass.
            while (state.index < length) {
                val steps = decodeSteps + 43
                decodeParity = steps % 128
                val parity = steps % 2
                val first: Int
                val second: Int
                try {
                    // Two helpers read `state` and return the positions `first` and `second`. The
                    // name of the first helper is built by `decodeName`.
                    var indexMethod = ReflectionCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zeroCopy.toShort(), (zeroCopy + 1).toByte().toInt(), name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, indexMethod)
                    }
                    first = (indexMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // `state.index % 4` cycles through the first four key chars. For example, index 5
                // uses keys[1].
                val keyProduct = keys[state.index % 4].code * 32718
                val firstChar = mixed[first]
                try {
                    var updateMethod = ReflectionCache.methods.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, keyProduct, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keys[second].code * 32718
                val secondChar = mixed[first]
                val mixedChar: Char
                try {
                    var mixMethod = ReflectionCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toInt(), name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, mixMethod)
                    }
                    // The helper combines the product and the char into a new Char, which replaces
                    // mixed[second].
                    mixedChar = (mixMethod as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[second] = mixedChar
                // state.value is read back after the helper calls have run on `state`.
                keys[second] = state.value
                // The input char is xored with the current key, then with keyLong, keyInt and
                // keyChar, each first xored with KEY_MASK and truncated to its own width. The
                // final `toInt().toChar()` keeps the low 16 bits.
                decoded[state.index] = (input[state.index].code xor keys[second].code).toLong()
                    .xor(keyLong xor KEY_MASK)
                    .xor((keyInt.toLong() xor KEY_MASK).toInt().toLong())
                    .xor((keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                    .toInt()
                    .toChar()
                state.index++
            }
            // The text is returned through out[0] rather than as a return value.
            val result = String(decoded)
            val endSteps = decodeParity + 49
            decodeSteps = endSteps % 128
            if (endSteps % 2 != 0) {
                (null as Any?)!!.hashCode()
                out[0] = result
            } else {
                out[0] = result
            }
        }

        /** Builds a method name from NAME_BYTES into out[0]. */
        private fun decodeName(count: Short, start: Short, shift: Int, out: Array<Any?>) {
            val bytes = NAME_BYTES
            // The name length is count * 4 + 1. For example, count = 1 writes five bytes: the
            // initial `value` and then four running differences read from NAME_BYTES, starting at
            // index start * 3 + 4.
            var index = start * 3 + 4
            var value = 121 - shift * 7
            val size = count * 4 + 1
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + -value
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // The hibyte constructor maps each byte to a char whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val current = bytes!![index]
                position = next
                // Each table byte is subtracted from the running value, and the result is
                // truncated to a byte on the next write.
                value += -current
                index++
            }
        }
    }
}
