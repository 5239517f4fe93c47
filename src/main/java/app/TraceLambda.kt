/*
 * Exposes a singleton three-argument composable lambda that either skips its group or brackets its
 * body with Compose trace events. invoke forwards to invokeContent, which checks the change flags
 * and composer.skipping before deciding whether to skip. The trace label comes from decodeString,
 * which rewrites characters through copied key and seed arrays, calling static methods that are
 * looked up by reflection and cached in ReflectionCache.methodCache. buildName derives method
 * names from encodedData. Companion counters are reduced mod 128, and their parity picks branches.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 3 matches Function3; the visible argument is accepted but never read.
 */
internal class TraceLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {

    /**
     * Sets readIndex from invokeIndex before and after delegating; each result is taken mod 128
     * from a non-negative sum, so it stays within 0..127.
     */
    override fun invoke(visible: Boolean, composer: Composer, changed: Int) {
        val i = invokeIndex + 31
        readIndex = i % 128
        invokeContent(composer, changed)
        val i1 = invokeIndex + 117
        readIndex = i1 % 128
    }

    fun invokeContent(composer: Composer, changed: Int) {
        // Only bits 0x51 of changed are examined. For example, 0x12 masks to 0x10 and reaches the
        // skip check, while 0x11 masks to 0x11 and goes straight to tracing.
        if ((changed and 0x51) == 16) {
            val i2 = readIndex + 9
            invokeIndex = i2 % 128
            val skipping: Boolean
            if (i2 % 2 == 0) {
                skipping = composer.skipping
                // Always throws ArithmeticException
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unreachable = 70 / 0
            } else {
                skipping = composer.skipping
            }
            // When the composer can skip, skipToGroupEnd is called and the method returns before
            // any trace event is started.
            if (skipping) {
                val i3 = readIndex + 117
                invokeIndex = i3 % 128
                composer.skipToGroupEnd()
                if (i3 % 2 == 0) {
                    // Always throws NullPointerException
                    (null as Any?)!!.hashCode()
                }
                val i4 = readIndex + 83
                invokeIndex = i4 % 128
                return
            }
        }
        // The label is built only while a trace is in progress and is interned before use. changed
        // is passed as the first dirty argument and -1 as the second.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1315124114, charArrayOf(), '\u0000', charArrayOf(), out)
            traceEventStart(-70141849, changed, -1, (out[0] as String).intern())
            val i2 = invokeIndex + 85
            readIndex = i2 % 128
        }
        // The end event checks isTraceInProgress again rather than reusing the first result.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * These hold zero until initKeys runs from the companion init.
         */
        private var keyLong = 0L
        private var keyChar = '\u0000'
        private var keyInt = 0

        private val encodedData = byteArrayOf()

        private val dataSize = 31

        // Counters that only drive the branch parity checks
        private var stateA = 0

        private var stateB = 1

        /**
         * readIndex and invokeIndex are always stored mod 128, and they are written alternately by
         * invoke and invokeContent.
         */
        private var readIndex = 0

        private var invokeIndex = 1

        /**
         * This block is declared before instance, so the keys are set before the singleton is
         * constructed.
         */
        init {
            initKeys()
        }

        @JvmField
        val instance = TraceLambda()

        init {
            val i = invokeIndex + 15
            readIndex = i % 128
        }

        // Decodes the characters of input into a String stored in out[0]
        private fun decodeString(
            seed: CharArray,
            offset: Int,
            input: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            // state.index walks the input, and state.carry supplies the value written back into
            // the key after each character.
            val state = CipherState()
            // The copies keep the caller's arrays unchanged while the loop rewrites them.
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // offset.toChar() keeps only the low 16 bits of offset before it is added to the third
            // seed character.
            seedCopy[2] = (seedCopy[2].code + offset.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val i1 = stateA + 57
                stateB = i1 % 128
                val indexA: Int
                val indexB: Int
                try {
                    // Each reflective method is resolved once per integer id and reused from the
                    // cache afterwards.
                    var methodA = ReflectionCache.methodCache.get(-818761910)
                    if (methodA == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b = encodedData[0]
                        val name = arrayOfNulls<Any>(1)
                        buildName(b, b, (b + 1).toByte().toShort(), name)
                        methodA = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, methodA)
                    }
                    indexA = (methodA as Method).invoke(null, state) as Int
                    var methodB = ReflectionCache.methodCache.get(-1356573093)
                    if (methodB == null) {
                        methodB = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, methodB)
                    }
                    indexB = (methodB as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception raised inside the invoked method
                    // surfaces instead of its reflection wrapper.
                    throw e.cause ?: e
                }
                // The key is indexed with state.index % 4, so it needs at least four characters.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[indexA]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKeyB = keyCopy[indexB].code * 32718
                val seedCharB = seedCopy[indexA]
                val charValue: Char
                try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b = encodedData[0]
                        val name = arrayOfNulls<Any>(1)
                        buildName(b, b, b.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, mixedKeyB, seedCharB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into seedCopy and keyCopy makes each later character depend on all
                // earlier ones.
                seedCopy[indexB] = charValue
                keyCopy[indexB] = state.carry
                // The input character is combined with the updated key character and with the
                // three key fields, each XORed with the same 64-bit constant, and the result is
                // truncated to a Char.
                result[state.index] = ((input[state.index].code xor keyCopy[indexB].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val i5 = stateA + 41
                stateB = i5 % 128
            }
            out[0] = String(result)
        }

        fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\ud3d1'
        }

        // Builds a reflective method name from encodedData into out[0]
        private fun buildName(start: Byte, size: Byte, base: Short, out: Array<Any?>) {
            // With start 0 and size 0, offset is 5 and length is 1, so the loop stores one byte
            // and returns. length is positive only when size is at most 0.
            val offset = start * 2 + 5
            val length = 1 - size * 2
            val data: ByteArray? = encodedData
            var value = 121 - base * 7
            val bytes = ByteArray(length)
            var pos: Int
            var src: Int
            // With no data, reading starts one byte later and offset is added to the starting
            // value.
            if (data == null) {
                pos = 0
                src = offset
                src++
                value += offset
            } else {
                pos = 0
                src = offset
            }
            // Each pass stores the low byte of value and then adds the next data byte, so every
            // name byte is a running sum.
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data!![src]
                pos = next
                src++
                value += step
            }
        }
    }
}
