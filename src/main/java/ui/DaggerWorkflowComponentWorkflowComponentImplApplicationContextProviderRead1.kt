/*
 * Wraps a two-argument composable lambda that renders the captured model through the provider's
 * renderContent, skipping the work when Compose reports nothing to redo. invoke unpacks the
 * Composer and the changed bitmask and forwards them to read. read can bracket the render with
 * trace events whose label comes from decode. decode builds each output character with helper
 * methods found by reflection and cached in ReflectionCache.methodCache, and decodeName builds the
 * names used to find some of those helpers. The companion's counter pairs are shared by every
 * instance and only hold values from 0 to 127, since each update takes a non-negative sum modulo
 * 128.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.SnapshotApplyConflictException

/**
 * Arity 2 matches the Lambda base, so invoke is called with two arguments. model is captured once
 * and passed unchanged to every render.
 */
internal class DaggerWorkflowComponentWorkflowComponentImplApplicationContextProviderRead1(
    private val model: SnapshotApplyConflictException.read
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The counters move by fixed steps modulo 128 on the way in and on the way out. They never
        // affect the returned value.
        val before = callCountIn + 83
        callCountOut = before % 128
        // p2 must be a Number holding the changed bitmask. A null or non-numeric value throws
        // here, before anything renders.
        read(p1 as Composer?, (p2 as Number).toInt())
        val unit = Unit
        val after = callCountOut + 37
        callCountIn = after % 128
        return unit
    }

    fun read(composer: Composer?, changed: Int) {
        val entry = callCountIn + 61
        callCountOut = entry % 128
        // The parity of entry decides which mask and pattern test the changed bits. For example,
        // if callCountIn is 0 then entry is 61, which is odd, so changed = 2 gives 2 and 0xb = 2
        // and the group may be skipped.
        val maySkip = if (entry % 2 == 0) (changed and 0x1e) == 3 else (changed and 0xb) == 2
        if (maySkip) {
            val check = callCountOut + 99
            callCountIn = check % 128
            // Skipping needs both the bitmask test and the composer's own skipping state. composer
            // must be non-null at this point, or !! throws.
            if (composer!!.skipping) {
                val skip = callCountIn + 29
                callCountOut = skip % 128
                if (skip % 2 == 0) {
                    composer.skipToGroupEnd()
                    (null as Array<Any?>?)!!.size
                    return
                }
                // skipToGroupEnd leaves the previously emitted content in place and returns
                // without calling renderContent or any trace event.
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is decoded only while tracing is active, so the reflective decode cost
        // is paid only then.
        if (isTraceInProgress()) {
            val traceCount = callCountIn + 49
            callCountOut = traceCount % 128
            val seed = charArrayOf()
            val encoded = charArrayOf()
            val keys = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(seed, -232706299, encoded, '\u0000', keys, result)
            // Interning makes repeated decodes of the same label share a single String instance.
            traceEventStart(2088493663, changed, -1, (result[0] as String).intern())
        }
        // Runs whether or not tracing is on, and passes 0 as its own changed mask rather than
        // forwarding the caller's value.
        DaggerWorkflowComponentWorkflowComponentImplApplicationContextProvider.renderContent(model, composer, 0)
        if (isTraceInProgress()) {
            val endCount = callCountIn + 7
            callCountOut = endCount % 128
            if (endCount % 2 == 0) {
                traceEventEnd()
                (null as Array<Any?>?)!!.size
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Everything here is static to the class, so every instance shares the counters, the key
     * constants and the name table.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 162
        private var decodeCountIn = 0
        private var decodeCountOut = 1
        private var callCountIn = 0
        private var callCountOut = 1
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1990139913
        private const val KEY_CHAR = '\u630a'

        // Decodes a string with the help of reflectively resolved, cached helper methods.
        private fun decode(
            seed: CharArray,
            offset: Int,
            encoded: CharArray,
            mask: Char,
            keys: CharArray,
            result: Array<Any?>
        ) {
            // Works on copies of keys and seed so the caller's arrays are left untouched. mask is
            // XORed into the first key char and offset is added to the third seed char before the
            // loop starts.
            val state = DecodeState()
            val keyCopy = keys.copyOf()
            val work = seed.copyOf()
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            work[2] = (work[2].code + offset).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            val start = decodeCountIn + 39
            decodeCountOut = start % 128
            // Each pass produces one output index. Two helper calls read the indices first and
            // second from state. A third helper gets state, a key product and the seed char at
            // first. A fourth returns the char that is written back to work at second.
            while (state.index < length) {
                val step = decodeCountIn + 37
                decodeCountOut = step % 128
                val first = try {
                    // On a cache miss the class is loaded and the method looked up, then stored
                    // under the same id, so later passes invoke it directly.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val high = 1.toByte()
                        val low = (high - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(high, low.toShort(), low.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the helper, so this rethrows the
                    // helper's own exception, or the throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key chars. For example, index 5
                // uses keyCopy[1].
                val product = keyCopy[state.index % 4].code * 32718
                val current = work[first]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[second].code * 32718
                val previous = work[first]
                val next = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val high = 0.toByte()
                        val low = high
                        val name = arrayOfNulls<Any>(1)
                        decodeName(high, low.toShort(), low.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                work[second] = next
                // The key char at second is replaced with state.current, and the XOR below reads
                // that new value.
                keyCopy[second] = state.current
                // The constant terms come from the companion's key fields. The combined Long is
                // truncated to Int and then Char, so only its low 16 bits reach the output.
                decoded[state.index] = (encoded[state.index].code.toLong() xor
                        keyCopy[second].code.toLong() xor
                        (KEY_LONG xor 0x7e2d2a1262c5630aL) xor
                        (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        // Builds a method name from the byte table.
        private fun decodeName(base: Byte, lengthSeed: Short, offsetSeed: Short, result: Array<Any?>) {
            // With the arguments used in decode, lengthSeed is 0, so length is 1. The loop then
            // writes one byte derived from base and returns before it reads nameBytes. A longer
            // length would read nameBytes from position onward, subtracting each byte from the
            // running value.
            var value = 121 - base * 7
            var position = 4 - offsetSeed * 3
            val source = nameBytes
            val length = 1 - lengthSeed * 3
            val bytes = ByteArray(length)
            var index = 0
            // A null table flips the starting value against the length and moves the start
            // position on by one.
            if (source == null) {
                value = length + -value
                position++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the name has
                    // exactly length chars.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![position]
                position++
                index = next
            }
        }
    }
}
