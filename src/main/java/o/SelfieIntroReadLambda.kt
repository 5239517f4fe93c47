/*
 * Implements a two-argument Compose lambda whose body only opens and closes a trace section, along
 * with the string decoder that produces the trace name. invoke unpacks the Composer and the change
 * flags and passes them to render. render then either skips the group or emits a trace event. The
 * companion holds key fields that initKeys sets before INSTANCE is built, plus counters each
 * method advances modulo 128. It also keeps a cache of reflectively resolved helper methods, which
 * decryptString and decodeMethodName fill lazily on first use.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the Composer and change-flags pair that invoke receives.
 */
internal class SelfieIntroReadLambda internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun render(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, and a result of 2 means nothing changed: changed
        // = 6 gives 6 and 11 = 2 and may skip, while changed = 3 gives 3 and falls through.
        if (changed and 0xb == 2) {
            if (composer.skipping) {
                // Counters wrap modulo 128, so they stay in 0..127, and the parity of step chooses
                // which exit runs.
                val step = flowCounterA + 13
                flowCounterB = step % 128
                if (step % 2 == 0) {
                    composer.skipToGroupEnd()
                    // Junk branch of the control-flow counters: always fails
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded into a one-slot array and interned before it becomes the
        // event's info string.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\u5d3f', charArrayOf(), traceName)
            traceEventStart(814237347, changed, -1, (traceName[0] as String).intern())
        }
        // Tracing is checked again before ending, so traceEventEnd is called only while a trace is
        // running.
        if (isTraceInProgress()) {
            val step = flowCounterB + 81
            flowCounterA = step % 128
            traceEventEnd()
            val next = flowCounterB + 3
            flowCounterA = next % 128
        }
    }

    /**
     * Arguments arrive in Compose order, Composer first and flags second; any other types raise
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowCounterB + 19
        flowCounterA = step % 128
        render(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val next = flowCounterA + 23
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        /**
         * Key material mixed into every decoded character; initKeys must set these before
         * decryptString runs.
         */
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        /**
         * Read by decodeMethodName only when the requested name is longer than one byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val methodNameSeed: Int = 106

        // Counters driving the opaque branches of the string decoder
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1

        // Counters driving the opaque branches of the lambda body
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1

        @JvmField
        val INSTANCE: SelfieIntroReadLambda

        /**
         * initKeys runs before INSTANCE exists, so the keys are in place before the first render
         * can decode anything.
         */
        init {
            initKeys()
            INSTANCE = SelfieIntroReadLambda()
            val step = flowCounterB + 75
            flowCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string; the per-character steps are resolved reflectively
        private fun decryptString(
            key: CharArray,
            offset: Int,
            data: CharArray,
            seed: Char,
            mask: CharArray,
            out: Array<Any?>
        ) {
            // Working copies leave the caller's arrays untouched while the mask and key change per
            // character.
            val state = CipherState()
            val maskCopy = CharArray(mask.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The seed alters only the first mask slot, and the offset alters only the third key
            // slot.
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // Each pass writes one character at state.index, so the output length equals the data
            // length.
            while (state.index < length) {
                val step = decodeCounterB + 3
                decodeCounterA = step % 128

                val first = try {
                    // Each helper Method is resolved once and cached under a fixed id, so later
                    // characters skip the lookup.
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = -1
                        val zero = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With size 0, the decoded name is one byte long and the byte table is not
                        // read.
                        decodeMethodName(base.toInt(), zero.toShort(), zero, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause so the helper's own exception reaches the caller instead
                    // of the reflection wrapper.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The mask index cycles through the first four slots; for example, index 5 reads
                // slot 1.
                val scaledMask = maskCopy[state.index % 4].code * 32718
                val keyChar1 = keyCopy[first]
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaledMask, keyChar1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val scaledMask2 = maskCopy[second].code * 32718
                val keyChar2 = keyCopy[first]
                val mixed = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = -1
                        val zero = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toInt(), zero.toShort(), (zero + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledMask2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The mixed key char and state.value are written back into the arrays, so each
                // character depends on the ones decoded before it.
                keyCopy[second] = mixed
                maskCopy[second] = state.value
                // The data char is XORed with the updated mask slot and with three key fields,
                // each first XORed with one shared 64-bit constant, and the result is truncated to
                // a char.
                result[state.index] = (data[state.index].code xor maskCopy[second].code).toLong()
                    .xor(keyLong xor 0x7e2d2a1262c5630aL)
                    .xor((keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong())
                    .xor((keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            val decoded = String(result)
            val step = decodeCounterA + 3
            decodeCounterB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // The decoded string is returned through the one-slot out array.
            out[0] = decoded
        }

        /**
         * Called from the companion initializer; these values feed every character of
         * decryptString.
         */
        fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\ua111'
        }

        // Builds a reflective method name from the byte table
        private fun decodeMethodName(start: Int, size: Short, seed: Byte, out: Array<Any?>) {
            // The first byte comes from seed, and each later byte adds the next table delta to the
            // running value.
            var value = seed * 7 + 114
            val source = methodNameBytes
            // length is 1 - 3 * size, so size 0 gives length 1 and last 0: one byte is written and
            // the loop exits before indexing source.
            val length = 1 - size * 3
            var pos = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = last + pos
            }
            while (true) {
                pos++
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![pos]
                index = nextIndex
                value += delta
            }
        }
    }
}
